/*
 * Gives typed access to the fragment_raining_now layout's root and its two children, a line chart
 * and a text view. Both inflate overloads end in bind, which finds each child by ID and builds the
 * instance only after that, so a binding never holds a null field.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.teltavel.weather.R;

public final class FragmentRainingNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final AppCompatTextView tvContent;

  private FragmentRainingNowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LineChart lineChart, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRainingNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRainingNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can still derive layout params from it
    // without attaching. Attachment is then done by addView, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_raining_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRainingNowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new FragmentRainingNowBinding((LinearLayoutCompat) rootView, lineChart, tvContent);
    }
    // Reached only by a break, with id set to the first ID not found; a missing tvContent yields a
    // resource name ending in id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
