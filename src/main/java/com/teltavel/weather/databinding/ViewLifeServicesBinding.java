/*
 * Binds view_life_services, a ConstraintLayout root that nests a second ConstraintLayout
 * (layoutContent) alongside a RecyclerView, six TextViews and a line View. Callers either inflate
 * a new tree or bind an existing root, then read the public fields. bind runs nine lookups in a
 * fixed order. It either returns a binding holding all nine children plus the root, or throws a
 * NullPointerException naming the first missing ID.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class ViewLifeServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from the root: getRoot returns the outer ConstraintLayout, while this field is an
   * inner one found by R.id.layout_content.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView layoutRc;

  @NonNull
  public final TextView tvLife24;

  @NonNull
  public final TextView tvLifeTitle;

  @NonNull
  public final TextView tvTemperatureChanges;

  @NonNull
  public final TextView tvTemperatureInfo;

  @NonNull
  public final TextView tvTemperatureYesterdayChanges;

  @NonNull
  public final TextView tvWeatherStatus;

  @NonNull
  public final View viewLifeLine;

  private ViewLifeServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull RecyclerView layoutRc,
      @NonNull TextView tvLife24, @NonNull TextView tvLifeTitle,
      @NonNull TextView tvTemperatureChanges, @NonNull TextView tvTemperatureInfo,
      @NonNull TextView tvTemperatureYesterdayChanges, @NonNull TextView tvWeatherStatus,
      @NonNull View viewLifeLine) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutRc = layoutRc;
    this.tvLife24 = tvLife24;
    this.tvLifeTitle = tvLifeTitle;
    this.tvTemperatureChanges = tvTemperatureChanges;
    this.tvTemperatureInfo = tvTemperatureInfo;
    this.tvTemperatureYesterdayChanges = tvTemperatureYesterdayChanges;
    this.tvWeatherStatus = tvWeatherStatus;
    this.viewLifeLine = viewLifeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLifeServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root gets no parent-derived layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLifeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_life_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLifeServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, so
      // each lookup can succeed at any depth inside this root, including inside layoutContent.
      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_rc;
      RecyclerView layoutRc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRc == null) {
        break missingId;
      }

      id = R.id.tv_life_24;
      TextView tvLife24 = ViewBindings.findChildViewById(rootView, id);
      if (tvLife24 == null) {
        break missingId;
      }

      id = R.id.tv_life_title;
      TextView tvLifeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTitle == null) {
        break missingId;
      }

      id = R.id.tv_temperature_changes;
      TextView tvTemperatureChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureChanges == null) {
        break missingId;
      }

      id = R.id.tv_temperature_info;
      TextView tvTemperatureInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureInfo == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup. For example, if the first six views exist and
      // tv_temperature_yesterday_changes does not, id equals R.id.tv_temperature_yesterday_changes
      // at the break, and the last two views are never searched.
      id = R.id.tv_temperature_yesterday_changes;
      TextView tvTemperatureYesterdayChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureYesterdayChanges == null) {
        break missingId;
      }

      id = R.id.tv_weather_status;
      TextView tvWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherStatus == null) {
        break missingId;
      }

      id = R.id.view_life_line;
      View viewLifeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLifeLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two TextView arguments would still compile but would put the wrong views in the
      // fields.
      return new ViewLifeServicesBinding((ConstraintLayout) rootView, layoutContent, layoutRc,
          tvLife24, tvLifeTitle, tvTemperatureChanges, tvTemperatureInfo,
          tvTemperatureYesterdayChanges, tvWeatherStatus, viewLifeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
