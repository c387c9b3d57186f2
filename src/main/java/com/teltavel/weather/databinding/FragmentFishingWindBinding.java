/*
 * Inflates or wraps the fishing wind layout and keeps its LinearLayoutCompat root and a LineChart
 * as final fields. Each inflate call funnels into bind. bind finds the chart by id and either
 * returns the binding or throws with the resource name of the id it could not find.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.teltavel.weather.R;

public final class FragmentFishingWindBinding implements ViewBinding {
  /**
   * Layout root. Because the cast in bind is unchecked, a root that is not a LinearLayoutCompat
   * raises ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LineChart windChart;

  /**
   * Private. bind is the single place that creates a binding, and only with a chart in hand.
   */
  private FragmentFishingWindBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LineChart windChart) {
    this.rootView = rootView;
    this.windChart = windChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFishingWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFishingWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the root rather than the parent. Adding the view
    // afterwards keeps bind's input the same either way, but it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fishing_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFishingWindBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.windChart;
      LineChart windChart = ViewBindings.findChildViewById(rootView, id);
      if (windChart == null) {
        break missingId;
      }

      return new FragmentFishingWindBinding((LinearLayoutCompat) rootView, windChart);
    }
    // Converts the failing id to its package:id/windChart style name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
