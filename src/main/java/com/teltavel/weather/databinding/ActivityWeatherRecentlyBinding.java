/*
 * Binds the activity_weather_recently layout, whose root is a FrameLayout, and exposes that same
 * root a second time as frameContain. inflate builds the tree and hands it to bind, which performs
 * no child lookups at all.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavel.weather.R;

public final class ActivityWeatherRecentlyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContain;

  private ActivityWeatherRecentlyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContain) {
    this.rootView = rootView;
    this.frameContain = frameContain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weather_recently, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherRecentlyBinding bind(@NonNull View rootView) {
    // bind reads no children, so without this check a null root would simply be stored in both
    // fields; here it fails at once with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameContain is the root view itself, not a child, so both fields point at the same
    // FrameLayout. A root of any other type throws ClassCastException here.
    FrameLayout frameContain = (FrameLayout) rootView;

    return new ActivityWeatherRecentlyBinding((FrameLayout) rootView, frameContain);
  }
}
