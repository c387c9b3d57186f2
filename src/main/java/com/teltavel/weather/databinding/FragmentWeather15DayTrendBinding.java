/*
 * Gives typed access to the fragment_weather_15_day_trend layout's FrameLayout root and its single
 * child, a HorizontalConflictRecyclerView. Both inflate overloads inflate the layout and pass the
 * root to bind, which finds the child by ID and throws if it is absent.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;
import com.teltavel.weather.widget.HorizontalConflictRecyclerView;

public final class FragmentWeather15DayTrendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalConflictRecyclerView rv15DayTrend;

  private FragmentWeather15DayTrendBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalConflictRecyclerView rv15DayTrend) {
    this.rootView = rootView;
    this.rv15DayTrend = rv15DayTrend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeather15DayTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeather15DayTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_weather_15_day_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeather15DayTrendBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv15DayTrend;
      HorizontalConflictRecyclerView rv15DayTrend = ViewBindings.findChildViewById(rootView, id);
      if (rv15DayTrend == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the child is found; another root type throws
      // ClassCastException.
      return new FragmentWeather15DayTrendBinding((FrameLayout) rootView, rv15DayTrend);
    }
    // With only one lookup, id here is always R.id.rv15DayTrend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
