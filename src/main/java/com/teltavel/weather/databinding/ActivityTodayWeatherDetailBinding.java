/*
 * Binds the activity_today_weather_detail layout to an object holding its ConstraintLayout root
 * and nineteen required children. These are image views, a LineChart, a SemiCircleProgressBar, a
 * RecyclerView, a NestedScrollView, a TitleBar, an inner ConstraintLayout, eight TextViews and two
 * plain Views. Both inflate overloads end in bind, which looks up every child by id in a fixed
 * order and passes them to the private constructor. The first id that is not found stops the
 * lookups, and a NullPointerException naming that id is thrown instead of a binding.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.teltavel.weather.R;
import com.teltavel.weather.widget.SemiCircleProgressBar;
import com.talrator.common.widget.TitleBar;

public final class ActivityTodayWeatherDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final LineChart layoutLineChart;

  @NonNull
  public final SemiCircleProgressBar layoutProgressBar;

  @NonNull
  public final RecyclerView layoutRc;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final TitleBar layoutTitle;

  /**
   * A ConstraintLayout found under the root by id; it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutWeather;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvAirQualityInfo;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvWeatherInfo;

  @NonNull
  public final TextView tvWeatherThermal;

  @NonNull
  public final TextView tvWeatherThermalDown;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Arguments are positional and many share a type, with eight TextViews in a row. A swapped pair
   * would still compile and would silently assign the wrong view to a field, so the order must
   * match the one used in bind.
   */
  private ActivityTodayWeatherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView imgIcon1,
      @NonNull LineChart layoutLineChart, @NonNull SemiCircleProgressBar layoutProgressBar,
      @NonNull RecyclerView layoutRc, @NonNull NestedScrollView layoutScroll,
      @NonNull TitleBar layoutTitle, @NonNull ConstraintLayout layoutWeather,
      @NonNull TextView tvAirQuality, @NonNull TextView tvAirQualityInfo,
      @NonNull TextView tvReleaseTime, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvWeatherInfo, @NonNull TextView tvWeatherThermal,
      @NonNull TextView tvWeatherThermalDown, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.img2 = img2;
    this.img3 = img3;
    this.imgIcon1 = imgIcon1;
    this.layoutLineChart = layoutLineChart;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutRc = layoutRc;
    this.layoutScroll = layoutScroll;
    this.layoutTitle = layoutTitle;
    this.layoutWeather = layoutWeather;
    this.tvAirQuality = tvAirQuality;
    this.tvAirQualityInfo = tvAirQualityInfo;
    this.tvReleaseTime = tvReleaseTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvWeatherInfo = tvWeatherInfo;
    this.tvWeatherThermal = tvWeatherThermal;
    this.tvWeatherThermalDown = tvWeatherThermalDown;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the result has no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityTodayWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attachToRoot argument is always false, so a non-null parent only shapes the layout params.
   * When attachToParent is true the root is added by hand, and parent must then be non-null. bind
   * runs after that add, so a missing view throws with the root already attached.
   */
  @NonNull
  public static ActivityTodayWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_today_weather_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a ConstraintLayout; the cast in the return is
   * reached only after all nineteen lookups succeed.
   */
  @NonNull
  public static ActivityTodayWeatherDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the views under rootView. Children inside layout_scroll or
      // layout_weather are found directly from the root, without going through those containers.
      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_icon_1;
      ImageView imgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = R.id.layout_line_chart;
      LineChart layoutLineChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineChart == null) {
        break missingId;
      }

      id = R.id.layout_progress_bar;
      SemiCircleProgressBar layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_rc;
      RecyclerView layoutRc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRc == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_weather;
      // Found by id like any other child, so it must keep this id in the layout file or bind
      // throws.
      ConstraintLayout layoutWeather = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeather == null) {
        break missingId;
      }

      id = R.id.tv_air_quality;
      TextView tvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQuality == null) {
        break missingId;
      }

      id = R.id.tv_air_quality_info;
      TextView tvAirQualityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQualityInfo == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_weather_info;
      TextView tvWeatherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherInfo == null) {
        break missingId;
      }

      id = R.id.tv_weather_thermal;
      TextView tvWeatherThermal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherThermal == null) {
        break missingId;
      }

      id = R.id.tv_weather_thermal_down;
      TextView tvWeatherThermalDown = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherThermalDown == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityTodayWeatherDetailBinding((ConstraintLayout) rootView, img2, img3,
          imgIcon1, layoutLineChart, layoutProgressBar, layoutRc, layoutScroll, layoutTitle,
          layoutWeather, tvAirQuality, tvAirQualityInfo, tvReleaseTime, tvTitle1, tvTitle2,
          tvWeatherInfo, tvWeatherThermal, tvWeatherThermalDown, view1, view2);
    }
    // Example: if the first eight lookups succeed and layout_weather is missing, id was last set
    // to R.id.layout_weather before the break. The message then carries that resource's name as
    // getResourceName reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
