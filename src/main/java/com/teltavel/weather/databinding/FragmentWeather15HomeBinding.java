/*
 * Holds typed references to the root FrameLayout and twelve child views of the
 * fragment_weather_15_home layout, so callers reach them without their own lookups. Either inflate
 * overload builds the view tree and passes it to bind, and bind may also be called directly on a
 * tree inflated elsewhere. bind looks up every child by ID in a fixed order and builds the
 * instance only when all are found. As a result, each public field is set once in the constructor
 * and is never null afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;
import com.talrator.common.widget.TitleBar;

public final class FragmentWeather15HomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame24Hour;

  @NonNull
  public final FrameLayout frameCalendar;

  @NonNull
  public final FrameLayout frameFishing;

  @NonNull
  public final FrameLayout frameLife;

  @NonNull
  public final FrameLayout frameSunrise;

  @NonNull
  public final AppCompatImageView ivWeatherState;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvReleaseTime;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final AppCompatTextView tvWeatherState;

  @NonNull
  public final AppCompatTextView tvWeatherTempInfo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentWeather15HomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frame24Hour, @NonNull FrameLayout frameCalendar,
      @NonNull FrameLayout frameFishing, @NonNull FrameLayout frameLife,
      @NonNull FrameLayout frameSunrise, @NonNull AppCompatImageView ivWeatherState,
      @NonNull RecyclerView rvDate, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvReleaseTime, @NonNull AppCompatTextView tvTemp,
      @NonNull AppCompatTextView tvWeatherState, @NonNull AppCompatTextView tvWeatherTempInfo) {
    this.rootView = rootView;
    this.frame24Hour = frame24Hour;
    this.frameCalendar = frameCalendar;
    this.frameFishing = frameFishing;
    this.frameLife = frameLife;
    this.frameSunrise = frameSunrise;
    this.ivWeatherState = ivWeatherState;
    this.rvDate = rvDate;
    this.titleBar = titleBar;
    this.tvReleaseTime = tvReleaseTime;
    this.tvTemp = tvTemp;
    this.tvWeatherState = tvWeatherState;
    this.tvWeatherTempInfo = tvWeatherTempInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeather15HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeather15HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that match it. Attachment
    // is always false here and happens below through addView, so the returned View is the new root
    // rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_weather_15_home, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeather15HomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the first view
    // that was not found, and later views are not checked. For example, if frameCalendar and
    // tvTemp are both absent, the block stops at frameCalendar and the message names only it.
    missingId: {
      id = R.id.frame24Hour;
      FrameLayout frame24Hour = ViewBindings.findChildViewById(rootView, id);
      if (frame24Hour == null) {
        break missingId;
      }

      id = R.id.frameCalendar;
      FrameLayout frameCalendar = ViewBindings.findChildViewById(rootView, id);
      if (frameCalendar == null) {
        break missingId;
      }

      id = R.id.frameFishing;
      FrameLayout frameFishing = ViewBindings.findChildViewById(rootView, id);
      if (frameFishing == null) {
        break missingId;
      }

      id = R.id.frameLife;
      FrameLayout frameLife = ViewBindings.findChildViewById(rootView, id);
      if (frameLife == null) {
        break missingId;
      }

      id = R.id.frameSunrise;
      FrameLayout frameSunrise = ViewBindings.findChildViewById(rootView, id);
      if (frameSunrise == null) {
        break missingId;
      }

      id = R.id.ivWeatherState;
      AppCompatImageView ivWeatherState = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherState == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvReleaseTime;
      AppCompatTextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvWeatherState;
      AppCompatTextView tvWeatherState = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherState == null) {
        break missingId;
      }

      id = R.id.tvWeatherTempInfo;
      AppCompatTextView tvWeatherTempInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTempInfo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentWeather15HomeBinding((FrameLayout) rootView, frame24Hour, frameCalendar,
          frameFishing, frameLife, frameSunrise, ivWeatherState, rvDate, titleBar, tvReleaseTime,
          tvTemp, tvWeatherState, tvWeatherTempInfo);
    }
    // Turns the numeric ID into its resource name so the message is readable, e.g. a name of the
    // form package:id/frameFishing when frameFishing is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
