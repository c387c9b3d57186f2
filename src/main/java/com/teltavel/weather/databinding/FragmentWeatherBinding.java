/*
 * Gives typed access to nine FrameLayout children of the fragment_weather layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind, which searches for the nine IDs one by one
 * and builds the binding only after every search succeeds. The frames are exposed as fields that
 * are set once in the private constructor and are never null. getRoot returns the scroll view
 * itself.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * Cast from the View given to bind; every frame is found beneath this scroll view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout frame15Day;

  @NonNull
  public final FrameLayout frame24H;

  @NonNull
  public final FrameLayout frame30Day;

  @NonNull
  public final FrameLayout frameCalendar;

  @NonNull
  public final FrameLayout frameFishing;

  @NonNull
  public final FrameLayout frameLife;

  @NonNull
  public final FrameLayout frameNow;

  @NonNull
  public final FrameLayout frameSunrise;

  @NonNull
  public final FrameLayout frameUV;

  /**
   * Private: bind is the only caller, and it has null-checked every argument.
   */
  private FragmentWeatherBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout frame15Day, @NonNull FrameLayout frame24H,
      @NonNull FrameLayout frame30Day, @NonNull FrameLayout frameCalendar,
      @NonNull FrameLayout frameFishing, @NonNull FrameLayout frameLife,
      @NonNull FrameLayout frameNow, @NonNull FrameLayout frameSunrise,
      @NonNull FrameLayout frameUV) {
    this.rootView = rootView;
    this.frame15Day = frame15Day;
    this.frame24H = frame24H;
    this.frame30Day = frame30Day;
    this.frameCalendar = frameCalendar;
    this.frameFishing = frameFishing;
    this.frameLife = frameLife;
    this.frameNow = frameNow;
    this.frameSunrise = frameSunrise;
    this.frameUV = frameUV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, frame15Day first and frameUV last, and id is overwritten before
    // each one, so on a break it names the failing view. If only frameNow is absent, six lookups
    // succeed, the seventh breaks, and frameSunrise and frameUV are never searched.
    missingId: {
      id = R.id.frame15Day;
      FrameLayout frame15Day = ViewBindings.findChildViewById(rootView, id);
      if (frame15Day == null) {
        break missingId;
      }

      id = R.id.frame24H;
      FrameLayout frame24H = ViewBindings.findChildViewById(rootView, id);
      if (frame24H == null) {
        break missingId;
      }

      id = R.id.frame30Day;
      FrameLayout frame30Day = ViewBindings.findChildViewById(rootView, id);
      if (frame30Day == null) {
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

      id = R.id.frameNow;
      FrameLayout frameNow = ViewBindings.findChildViewById(rootView, id);
      if (frameNow == null) {
        break missingId;
      }

      id = R.id.frameSunrise;
      FrameLayout frameSunrise = ViewBindings.findChildViewById(rootView, id);
      if (frameSunrise == null) {
        break missingId;
      }

      id = R.id.frameUV;
      FrameLayout frameUV = ViewBindings.findChildViewById(rootView, id);
      if (frameUV == null) {
        break missingId;
      }

      return new FragmentWeatherBinding((NestedScrollView) rootView, frame15Day, frame24H,
          frame30Day, frameCalendar, frameFishing, frameLife, frameNow, frameSunrise, frameUV);
    }
    // getResourceName turns the int ID back into a name such as package:id/frameNow, so the
    // NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
