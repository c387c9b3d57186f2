/*
 * Wraps one inflated item_city_manager row. inflate builds the view tree and passes it to bind,
 * which finds the weather icon and the three text views by id and keeps them with the root, so
 * callers read fields instead of searching. bind also accepts a view inflated elsewhere, such as a
 * recycled row. A missing view stops binding with a NullPointerException that names its id.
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

/**
 * Binding for item_city_manager, rooted at a ConstraintLayout.
 */
public final class ItemCityManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvWeatherStatus;

  @NonNull
  public final TextView tvWeatherThermal;

  private ItemCityManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgWeather,
      @NonNull TextView tvCityName, @NonNull TextView tvWeatherStatus,
      @NonNull TextView tvWeatherThermal) {
    this.rootView = rootView;
    this.imgWeather = imgWeather;
    this.tvCityName = tvCityName;
    this.tvWeatherStatus = tvWeatherStatus;
    this.tvWeatherThermal = tvWeatherThermal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the row gets its layout params from it; attach is false here.
    // The addView below does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_city_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityManagerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up. After a break, the error therefore names the first
    // view not found, checked in the order icon, city, status, temperature.
    missingId: {
      id = R.id.imgWeather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvWeatherStatus;
      TextView tvWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherStatus == null) {
        break missingId;
      }

      id = R.id.tvWeatherThermal;
      TextView tvWeatherThermal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherThermal == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemCityManagerBinding((ConstraintLayout) rootView, imgWeather, tvCityName,
          tvWeatherStatus, tvWeatherThermal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
