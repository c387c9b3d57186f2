/*
 * Binds the activity_temp_30_day layout to an object holding its root and five required children:
 * three FrameLayouts, a TitleBar and a ViewPager2. The inflate overloads load the layout and then
 * call bind. bind casts the root, looks up each child in a fixed order, and throws a
 * NullPointerException naming the first missing id rather than returning a partial binding.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavel.weather.R;
import com.talrator.common.widget.TitleBar;

/**
 * 天气
 */
public final class ActivityTemp30DayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout frame24Hour;

  @NonNull
  public final FrameLayout frameInfo;

  @NonNull
  public final FrameLayout frameTrendForecast;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityTemp30DayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout frame24Hour,
      @NonNull FrameLayout frameInfo, @NonNull FrameLayout frameTrendForecast,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.frame24Hour = frame24Hour;
    this.frameInfo = frameInfo;
    this.frameTrendForecast = frameTrendForecast;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemp30DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that a given parent only shapes the layout params; it is
   * attached afterwards only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ActivityTemp30DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_temp_30_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemp30DayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.frame24Hour;
      FrameLayout frame24Hour = ViewBindings.findChildViewById(rootView, id);
      if (frame24Hour == null) {
        break missingId;
      }

      id = R.id.frameInfo;
      FrameLayout frameInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameInfo == null) {
        break missingId;
      }

      id = R.id.frameTrendForecast;
      FrameLayout frameTrendForecast = ViewBindings.findChildViewById(rootView, id);
      if (frameTrendForecast == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Last required child; if every lookup before it succeeded and this one returns null, id
      // still holds R.id.viewPager2 when the block is left.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityTemp30DayBinding((ConstraintLayout) rootView, clRoot, frame24Hour,
          frameInfo, frameTrendForecast, titleBar, viewPager2);
    }
    // The resource name of the id that failed is put into the exception message, so a layout
    // change that drops a view is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
