/*
 * Wraps the view tree of the activity_weather_now layout, keeping the root and one reference to
 * each of seven named children. The screen's code can then update the weather icon, the text, the
 * list and the two frame containers directly. Either inflate method builds the tree and passes it
 * to bind, which resolves every child by ID before the private constructor stores them. A layout
 * missing any of these children makes bind throw instead of returning a partly filled object.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;
import com.talrator.common.widget.TitleBar;

public final class ActivityWeatherNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameAir;

  @NonNull
  public final FrameLayout frameRainingNow;

  @NonNull
  public final AppCompatImageView ivWeatherState;

  @NonNull
  public final RecyclerView rvWeatherInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvWeatherState;

  private ActivityWeatherNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameAir, @NonNull FrameLayout frameRainingNow,
      @NonNull AppCompatImageView ivWeatherState, @NonNull RecyclerView rvWeatherInfo,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvWeatherState) {
    this.rootView = rootView;
    this.frameAir = frameAir;
    this.frameRainingNow = frameRainingNow;
    this.ivWeatherState = ivWeatherState;
    this.rvWeatherInfo = rvWeatherInfo;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvWeatherState = tvWeatherState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherNowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root directly; attachment, when asked for, happens through
    // addView afterwards, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherNowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. The
    // seven lookups run top to bottom and the first failure wins: a layout lacking both
    // rvWeatherInfo and titleBar reports rvWeatherInfo.
    missingId: {
      id = R.id.frameAir;
      // The result is assigned straight to the declared type. A view of a different class under
      // this ID therefore fails with ClassCastException at this line rather than producing a null.
      FrameLayout frameAir = ViewBindings.findChildViewById(rootView, id);
      if (frameAir == null) {
        break missingId;
      }

      id = R.id.frameRainingNow;
      FrameLayout frameRainingNow = ViewBindings.findChildViewById(rootView, id);
      if (frameRainingNow == null) {
        break missingId;
      }

      id = R.id.ivWeatherState;
      AppCompatImageView ivWeatherState = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherState == null) {
        break missingId;
      }

      id = R.id.rvWeatherInfo;
      RecyclerView rvWeatherInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvWeatherInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvWeatherState;
      AppCompatTextView tvWeatherState = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherState == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found, so a wrong
      // root type surfaces as ClassCastException and not as a missing-view error.
      return new ActivityWeatherNowBinding((ConstraintLayout) rootView, frameAir, frameRainingNow,
          ivWeatherState, rvWeatherInfo, titleBar, tvContent, tvWeatherState);
    }
    // The message uses the resource name rather than the raw integer, so the failing ID can be
    // read directly from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
