/*
 * Inflates or wraps the air quality layout and keeps an AirQualityView, two text views and the
 * ConstraintLayout root as final fields. Both inflate overloads pass into bind. bind searches for
 * the three views in order and either returns the binding or throws with the first missing id's
 * resource name.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;
import com.teltavel.weather.widget.AirQualityView;

public final class FragmentNowAirBinding implements ViewBinding {
  /**
   * Layout root, cast to ConstraintLayout in bind and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.airView and typed as the app's AirQualityView, so the view under that id must be
   * of that class.
   */
  @NonNull
  public final AirQualityView airView;

  @NonNull
  public final AppCompatTextView tvAirText;

  @NonNull
  public final AppCompatTextView tvAirTips;

  /**
   * Private; bind calls it only once airView, tvAirText and tvAirTips have all been found.
   */
  private FragmentNowAirBinding(@NonNull ConstraintLayout rootView,
      @NonNull AirQualityView airView, @NonNull AppCompatTextView tvAirText,
      @NonNull AppCompatTextView tvAirTips) {
    this.rootView = rootView;
    this.airView = airView;
    this.tvAirText = tvAirText;
    this.tvAirTips = tvAirTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNowAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNowAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself for bind. addView then runs only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_now_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNowAirBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Searches stop at the first null. If airView is missing, neither text view is looked up,
      // and the message names airView.
      id = R.id.airView;
      AirQualityView airView = ViewBindings.findChildViewById(rootView, id);
      if (airView == null) {
        break missingId;
      }

      id = R.id.tvAirText;
      AppCompatTextView tvAirText = ViewBindings.findChildViewById(rootView, id);
      if (tvAirText == null) {
        break missingId;
      }

      id = R.id.tvAirTips;
      AppCompatTextView tvAirTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTips == null) {
        break missingId;
      }

      return new FragmentNowAirBinding((ConstraintLayout) rootView, airView, tvAirText, tvAirTips);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
