/*
 * Binds list_item_fishing_temp, a LinearLayoutCompat row with a weather icon, a spacer view and
 * two text views for date and weather state. Both inflate overloads inflate the row and pass it to
 * bind, the single place that resolves children by id; a caller with an existing row may call bind
 * directly. Instances hold the four views plus the root, all final and non-null.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class ListItemFishingTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivWeatherIcon;

  /**
   * Declared as plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvWeatherState;

  private ListItemFishingTempBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivWeatherIcon, @NonNull View spaceView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvWeatherState) {
    this.rootView = rootView;
    this.ivWeatherIcon = ivWeatherIcon;
    this.spaceView = spaceView;
    this.tvDate = tvDate;
    this.tvWeatherState = tvWeatherState;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFishingTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFishingTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to the parent is done separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_fishing_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFishingTempBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookups run ivWeatherIcon, spaceView, tvDate, tvWeatherState; with, say, tvDate and
    // tvWeatherState both missing, the error names tvDate.
    missingId: {
      id = R.id.ivWeatherIcon;
      AppCompatImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvWeatherState;
      AppCompatTextView tvWeatherState = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherState == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, though the root cast can still throw
      // ClassCastException.
      return new ListItemFishingTempBinding((LinearLayoutCompat) rootView, ivWeatherIcon, spaceView,
          tvDate, tvWeatherState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
