/*
 * Binds list_item_24_hour_feature, a LinearLayoutCompat row with an icon, a spacer view and eight
 * text views, to typed fields. The inflate overloads create the row and hand it to bind, which
 * finds each child by id in a fixed order and stops at the first one absent; only a complete set
 * reaches the private constructor. llContent is not a child but the root itself, so it and
 * getRoot() refer to one object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class ListItem24HourFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the spaceView id.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final AppCompatTextView tvAir;

  @NonNull
  public final AppCompatTextView tvHum;

  @NonNull
  public final AppCompatTextView tvPress;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWeatherState;

  @NonNull
  public final AppCompatTextView tvWind;

  @NonNull
  public final AppCompatTextView tvWindLevel;

  private ListItem24HourFeatureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayoutCompat llContent,
      @NonNull View spaceView, @NonNull AppCompatTextView tvAir, @NonNull AppCompatTextView tvHum,
      @NonNull AppCompatTextView tvPress, @NonNull AppCompatTextView tvTemp,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWeatherState,
      @NonNull AppCompatTextView tvWind, @NonNull AppCompatTextView tvWindLevel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.spaceView = spaceView;
    this.tvAir = tvAir;
    this.tvHum = tvHum;
    this.tvPress = tvPress;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvWeatherState = tvWeatherState;
    this.tvWind = tvWind;
    this.tvWindLevel = tvWindLevel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem24HourFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem24HourFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root; attaching is left to the
    // addView call, so the binding returned is built the same way either way.
    View root = inflater.inflate(R.layout.list_item_24_hour_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem24HourFeatureBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookup order is ivIcon, spaceView, tvAir, tvHum, tvPress, tvTemp, tvTime, tvWeatherState,
    // tvWind, tvWindLevel, and id is reassigned before each one, so a break carries the id of the
    // first missing view.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No id lookup: the root is reused as the content container, and this cast fails with
      // ClassCastException, not the missing-view error, if the root is some other layout type.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

      id = R.id.spaceView;
      // Any View type is accepted here; the typed lookups assign to AppCompat widget variables, so
      // a view with a matching id but another class fails at that assignment rather than through
      // the missing-view path.
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tvAir;
      AppCompatTextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tvHum;
      AppCompatTextView tvHum = ViewBindings.findChildViewById(rootView, id);
      if (tvHum == null) {
        break missingId;
      }

      id = R.id.tvPress;
      AppCompatTextView tvPress = ViewBindings.findChildViewById(rootView, id);
      if (tvPress == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeatherState;
      AppCompatTextView tvWeatherState = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherState == null) {
        break missingId;
      }

      id = R.id.tvWind;
      AppCompatTextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tvWindLevel;
      AppCompatTextView tvWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWindLevel == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through llContent, as a field, so the two stay
      // identical.
      return new ListItem24HourFeatureBinding((LinearLayoutCompat) rootView, ivIcon, llContent,
          spaceView, tvAir, tvHum, tvPress, tvTemp, tvTime, tvWeatherState, tvWind, tvWindLevel);
    }
    // For example, a missing tvWind gives "Missing required view with ID:
    // com.teltavel.weather:id/tvWind".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
