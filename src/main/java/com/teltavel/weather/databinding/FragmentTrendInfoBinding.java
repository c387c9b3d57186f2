/*
 * Gives typed access to the fragment_trend_info layout's ConstraintLayout root and seven children:
 * a weather image, a plain View named line, and five text views. inflate creates the tree, and
 * bind resolves each child by ID in order, throwing on the first missing one. Every constructed
 * binding therefore has all seven fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class FragmentTrendInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWeather;

  /**
   * Typed as plain View, so bind accepts any widget type with this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvJi;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final AppCompatTextView tvWeatherState;

  @NonNull
  public final AppCompatTextView tvYi;

  private FragmentTrendInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWeather, @NonNull View line, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvJi, @NonNull AppCompatTextView tvTemp,
      @NonNull AppCompatTextView tvWeatherState, @NonNull AppCompatTextView tvYi) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.line = line;
    this.tvDate = tvDate;
    this.tvJi = tvJi;
    this.tvTemp = tvTemp;
    this.tvWeatherState = tvWeatherState;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentTrendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; addView then attaches when requested and
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_trend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The lookups follow a fixed order, ivWeather first and tvYi last, so with both line and
    // tvDate missing the error names line.
    missingId: {
      id = R.id.ivWeather;
      AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvJi;
      AppCompatTextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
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

      id = R.id.tvYi;
      AppCompatTextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // Casting to ConstraintLayout after the lookups means a root of another type fails with
      // ClassCastException only once all seven children exist.
      return new FragmentTrendInfoBinding((ConstraintLayout) rootView, ivWeather, line, tvDate,
          tvJi, tvTemp, tvWeatherState, tvYi);
    }
    // id still holds the value from the failing step; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
