/*
 * Binds the add-city screen layout: a ConstraintLayout root with a title bar, two RecyclerViews,
 * an image and several text views, eight children in all. Either inflate overload inflates the
 * layout and passes it to bind, which is also usable on its own for a view that already exists.
 * bind looks up the eight ids in a fixed order and stops at the first absent one. Only when all
 * are present does it call the private constructor, so every public field of a returned binding is
 * non-null.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;
import com.talrator.common.widget.TitleBar;

public final class ActivityAddCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLocationWeather;

  @NonNull
  public final RecyclerView layoutRcSearch;

  /**
   * Held as the TitleBar type from the common widget package; bind's lookup fails with
   * ClassCastException if the view under layout_title is another class.
   */
  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final RecyclerView rvHotCity;

  @NonNull
  public final TextView tvCityLabel;

  @NonNull
  public final TextView tvLocationTips;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvStartLocation;

  /**
   * Argument order matches the field order and the order of bind's lookups; all nine references
   * are stored unchanged.
   */
  private ActivityAddCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLocationWeather, @NonNull RecyclerView layoutRcSearch,
      @NonNull TitleBar layoutTitle, @NonNull RecyclerView rvHotCity, @NonNull TextView tvCityLabel,
      @NonNull TextView tvLocationTips, @NonNull AppCompatTextView tvSearch,
      @NonNull TextView tvStartLocation) {
    this.rootView = rootView;
    this.imgLocationWeather = imgLocationWeather;
    this.layoutRcSearch = layoutRcSearch;
    this.layoutTitle = layoutTitle;
    this.rvHotCity = rvHotCity;
    this.tvCityLabel = tvCityLabel;
    this.tvLocationTips = tvLocationTips;
    this.tvSearch = tvSearch;
    this.tvStartLocation = tvStartLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, and a null parent with true
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // A failing lookup here breaks out before any later id is tried, so only the first gap in
      // this order is ever reported.
      id = R.id.img_location_weather;
      ImageView imgLocationWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationWeather == null) {
        break missingId;
      }

      id = R.id.layout_rc_search;
      RecyclerView layoutRcSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutRcSearch == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rvHotCity;
      RecyclerView rvHotCity = ViewBindings.findChildViewById(rootView, id);
      if (rvHotCity == null) {
        break missingId;
      }

      id = R.id.tv_city_label;
      TextView tvCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLabel == null) {
        break missingId;
      }

      id = R.id.tv_location_tips;
      TextView tvLocationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTips == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_start_location;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException after all eight children were found.
      return new ActivityAddCityBinding((ConstraintLayout) rootView, imgLocationWeather,
          layoutRcSearch, layoutTitle, rvHotCity, tvCityLabel, tvLocationTips, tvSearch,
          tvStartLocation);
    }
    // Example: with the first six views present and tvSearch absent, id is R.id.tvSearch at the
    // break, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
