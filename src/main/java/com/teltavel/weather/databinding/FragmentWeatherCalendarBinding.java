/*
 * Gives typed access to four views of the fragment_weather_calendar layout, all beneath a
 * NestedScrollView root: an image, a LinearLayoutCompat, a RecyclerView and a title text. The
 * inflate overloads inflate the layout and delegate to bind. bind finds each child by ID and
 * either constructs the binding or throws an exception naming the first absent view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class FragmentWeatherCalendarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivNextMonth;

  @NonNull
  public final LinearLayoutCompat llWeek;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentWeatherCalendarBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivNextMonth, @NonNull LinearLayoutCompat llWeek,
      @NonNull RecyclerView rvCalendar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivNextMonth = ivNextMonth;
    this.llWeek = llWeek;
    this.rvCalendar = rvCalendar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, and attaching through addView
    // afterwards keeps that root as bind's argument.
    View root = inflater.inflate(R.layout.fragment_weather_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order ivNextMonth, llWeek, rvCalendar, tvTitle. The first null breaks out
    // with id left at that view's ID, and the views after it are not searched.
    missingId: {
      id = R.id.ivNextMonth;
      AppCompatImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.llWeek;
      LinearLayoutCompat llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws ClassCastException if bind was given a root of any
      // other type, even when all four children are present.
      return new FragmentWeatherCalendarBinding((NestedScrollView) rootView, ivNextMonth, llWeek,
          rvCalendar, tvTitle);
    }
    // Builds the message from the resource name, e.g. package:id/rvCalendar when the RecyclerView
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
