/*
 * Inflates or wraps the life services layout and holds eight child views under a ConstraintLayout
 * root as final fields. Each inflate overload ends in bind. bind looks the views up by id in a
 * fixed order and either constructs the binding or throws a NullPointerException carrying the
 * first missing id's resource name.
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

public final class FragmentLifeServicesBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout by bind and returned from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by the id layout_content under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Found by the id tv_life_title. The id and the field name differ, so renaming one does not
   * rename the other.
   */
  @NonNull
  public final TextView tvLifeTitle;

  @NonNull
  public final TextView tvSunState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeatherContent;

  @NonNull
  public final TextView tvWeatherState;

  @NonNull
  public final TextView tvYesterdayTemp;

  /**
   * Private. bind reaches it only when all eight views have been found, so no field is null.
   */
  private FragmentLifeServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull RecyclerView rvList,
      @NonNull TextView tvLifeTitle, @NonNull TextView tvSunState, @NonNull TextView tvTitle,
      @NonNull TextView tvWeatherContent, @NonNull TextView tvWeatherState,
      @NonNull TextView tvYesterdayTemp) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rvList = rvList;
    this.tvLifeTitle = tvLifeTitle;
    this.tvSunState = tvSunState;
    this.tvTitle = tvTitle;
    this.tvWeatherContent = tvWeatherContent;
    this.tvWeatherState = tvWeatherState;
    this.tvYesterdayTemp = tvYesterdayTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root rather than the parent. Attaching
    // happens afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_life_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeServicesBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id on the failing view. If
      // tvSunState is missing, layout_content, rvList and tv_life_title pass, and the four lookups
      // after it are skipped.
      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_life_title;
      TextView tvLifeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTitle == null) {
        break missingId;
      }

      id = R.id.tvSunState;
      TextView tvSunState = ViewBindings.findChildViewById(rootView, id);
      if (tvSunState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeatherContent;
      TextView tvWeatherContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherContent == null) {
        break missingId;
      }

      id = R.id.tvWeatherState;
      TextView tvWeatherState = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherState == null) {
        break missingId;
      }

      id = R.id.tvYesterdayTemp;
      TextView tvYesterdayTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayTemp == null) {
        break missingId;
      }

      // All eight lookups have passed. The cast needs the root to be a ConstraintLayout.
      return new FragmentLifeServicesBinding((ConstraintLayout) rootView, layoutContent, rvList,
          tvLifeTitle, tvSunState, tvTitle, tvWeatherContent, tvWeatherState, tvYesterdayTemp);
    }
    // The stored id becomes a package:id/entry name, for example ending in id/tv_life_title when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
