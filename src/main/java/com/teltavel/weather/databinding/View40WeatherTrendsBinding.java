/*
 * Binds view_40_weather_trends, a ConstraintLayout root with one child exposed as a plain View,
 * view40Line. bind finds that child by R.id.view_40_line. When it is missing, the
 * NullPointerException message carries its resource name; otherwise the root is cast and both
 * views are stored.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class View40WeatherTrendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View rather than a subclass, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View view40Line;

  private View40WeatherTrendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View view40Line) {
    this.rootView = rootView;
    this.view40Line = view40Line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static View40WeatherTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static View40WeatherTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_40_weather_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static View40WeatherTrendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_40_line;
      // The search covers only views below rootView, so a view with this ID in an enclosing layout
      // does not satisfy it.
      View view40Line = ViewBindings.findChildViewById(rootView, id);
      if (view40Line == null) {
        break missingId;
      }

      return new View40WeatherTrendsBinding((ConstraintLayout) rootView, view40Line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
