/*
 * Inflates or wraps the fishing power layout and keeps its LinearLayoutCompat root and its
 * LineChart as final fields. Both inflate overloads end in bind, which looks the chart up by id.
 * bind either builds the binding or throws with the missing id's resource name, so any binding
 * that is returned holds both views.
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

public final class FragmentFishingPowerBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayoutCompat, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LineChart powerChart;

  /**
   * Private, so instances come only from bind, after the chart has been found.
   */
  private FragmentFishingPowerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LineChart powerChart) {
    this.rootView = rootView;
    this.powerChart = powerChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFishingPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFishingPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // which is what bind needs. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_fishing_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFishingPowerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.powerChart;
      LineChart powerChart = ViewBindings.findChildViewById(rootView, id);
      if (powerChart == null) {
        break missingId;
      }

      return new FragmentFishingPowerBinding((LinearLayoutCompat) rootView, powerChart);
    }
    // Turns the failing id into a name of the form package:id/powerChart for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
