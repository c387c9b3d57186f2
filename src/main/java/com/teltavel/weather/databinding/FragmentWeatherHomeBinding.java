/*
 * Gives typed access to the CoordinatorLayout root of the fragment_weather_home layout and eight
 * views under it, including an AppBarLayout, a ViewPager2 and a DotIndicator. Both inflate
 * overloads inflate the layout and finish in bind, which looks up each view by ID and builds the
 * binding only when all eight exist. So every field is non-null once an instance is returned.
 * getRoot hands back the same root view that bind received.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.teltavel.weather.R;
import com.teltavel.weather.ui.calendar.widget.DotIndicator;

public final class FragmentWeatherHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final DotIndicator dotIndicator;

  @NonNull
  public final AppCompatImageView ivNowBg;

  /**
   * Typed as plain View, so bind accepts a view of any class under R.id.topView.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvWeatherLunar;

  @NonNull
  public final ViewPager2 vp2;

  private FragmentWeatherHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clContent,
      @NonNull DotIndicator dotIndicator, @NonNull AppCompatImageView ivNowBg,
      @NonNull View topView, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvWeatherLunar, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clContent = clContent;
    this.dotIndicator = dotIndicator;
    this.ivNowBg = ivNowBg;
    this.topView = topView;
    this.tvCity = tvCity;
    this.tvWeatherLunar = tvWeatherLunar;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root instead of parent; that root is
    // what bind searches and casts.
    View root = inflater.inflate(R.layout.fragment_weather_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so when a lookup returns null and the block is left, id
    // identifies that view. For example, if dotIndicator is missing, appBar and clContent are
    // found, the third lookup breaks, and the remaining five are skipped.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.ivNowBg;
      AppCompatImageView ivNowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNowBg == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvCity;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvWeatherLunar;
      AppCompatTextView tvWeatherLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLunar == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Runs only once all eight lookups are non-null; the cast to CoordinatorLayout fails with
      // ClassCastException for a root of another type.
      return new FragmentWeatherHomeBinding((CoordinatorLayout) rootView, appBar, clContent,
          dotIndicator, ivNowBg, topView, tvCity, tvWeatherLunar, vp2);
    }
    // Converts the failing ID to its resource name, such as package:id/vp2, so the thrown message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
