/*
 * Binds layout_chart_marker, whose root is itself a single AppCompatTextView, so there are no
 * child lookups: bind checks for null, casts the root and stores it twice. Both inflate overloads
 * end in bind.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltavel.weather.R;

public final class LayoutChartMarkerBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvChatMarker;

  private LayoutChartMarkerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvChatMarker) {
    this.rootView = rootView;
    this.tvChatMarker = tvChatMarker;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartMarkerBinding bind(@NonNull View rootView) {
    // This is the only failure bind reports by message; a non-null view of another type fails at
    // the cast instead, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvChatMarker = (AppCompatTextView) rootView;

    // tvChatMarker and getRoot() return the same view object, so text set through either shows in
    // the one marker view.
    return new LayoutChartMarkerBinding((AppCompatTextView) rootView, tvChatMarker);
  }
}
