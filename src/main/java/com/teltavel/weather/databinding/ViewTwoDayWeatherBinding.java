/*
 * Wraps the two-day weather layout, giving typed access to its weather icon and four text views
 * under a ConstraintLayout root. inflate creates the view tree and then delegates to bind. bind
 * resolves the five children in order and throws, naming the first one it cannot find. The
 * resulting object only stores references; filling in text and images is left to whoever holds it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class ViewTwoDayWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWeatherIcon;

  @NonNull
  public final TextView tvAirMass;

  @NonNull
  public final TextView tvTemperatureRange;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeatherStatus;

  private ViewTwoDayWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWeatherIcon, @NonNull TextView tvAirMass,
      @NonNull TextView tvTemperatureRange, @NonNull TextView tvTime,
      @NonNull TextView tvWeatherStatus) {
    this.rootView = rootView;
    this.imgWeatherIcon = imgWeatherIcon;
    this.tvAirMass = tvAirMass;
    this.tvTemperatureRange = tvTemperatureRange;
    this.tvTime = tvTime;
    this.tvWeatherStatus = tvWeatherStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwoDayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent, so no attaching occurs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTwoDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; a given parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.view_two_day_weather, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTwoDayWeatherBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_weather_icon;
      ImageView imgWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_air_mass;
      TextView tvAirMass = ViewBindings.findChildViewById(rootView, id);
      if (tvAirMass == null) {
        break missingId;
      }

      id = R.id.tv_temperature_range;
      TextView tvTemperatureRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureRange == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This id uses camel case, unlike the underscore ids above, so the layout must declare it
      // exactly as tvWeatherStatus.
      id = R.id.tvWeatherStatus;
      TextView tvWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherStatus == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView must also be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ViewTwoDayWeatherBinding((ConstraintLayout) rootView, imgWeatherIcon, tvAirMass,
          tvTemperatureRange, tvTime, tvWeatherStatus);
    }
    // The resource name, for example "com.teltavel.weather:id/tv_air_mass", identifies the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_time is absent, the three earlier lookups succeed, the fourth breaks out with
    // id set to R.id.tv_time, and that name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
