/*
 * Gives typed access to the fragment_trend_24_hour layout's root and nine children: an icon, a
 * recycler list and seven text views. Either inflate overload creates the tree and passes the root
 * to bind. bind searches the children one by one in a fixed order and constructs the binding only
 * after all nine are found. The fields are public and final, so callers read the views directly
 * and the set of views cannot change after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class FragmentTrend24HourBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView rvWeather;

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
  public final AppCompatTextView tvWid;

  /**
   * Called only from bind, with arguments in the same order as the lookups. Swapping two of the
   * text view arguments would still compile, since they share a type, and would silently mix up
   * the fields.
   */
  private FragmentTrend24HourBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull RecyclerView rvWeather,
      @NonNull AppCompatTextView tvAir, @NonNull AppCompatTextView tvHum,
      @NonNull AppCompatTextView tvPress, @NonNull AppCompatTextView tvTemp,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWeatherState,
      @NonNull AppCompatTextView tvWid) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvWeather = rvWeather;
    this.tvAir = tvAir;
    this.tvHum = tvHum;
    this.tvPress = tvPress;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvWeatherState = tvWeatherState;
    this.tvWid = tvWid;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrend24HourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attachment leaves the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrend24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though attachment is deferred. When attachToParent is
    // true, addView is then called, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_trend_24_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrend24HourBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block replaces nine nested ifs: every failed lookup breaks to the throw below with
    // id naming that view. For example, if ivIcon through tvPress succeed but tvTemp is missing,
    // id is left equal to R.id.tvTemp.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvWeather;
      RecyclerView rvWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvWeather == null) {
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

      id = R.id.tvWid;
      AppCompatTextView tvWid = ViewBindings.findChildViewById(rootView, id);
      if (tvWid == null) {
        break missingId;
      }

      return new FragmentTrend24HourBinding((LinearLayoutCompat) rootView, ivIcon, rvWeather, tvAir,
          tvHum, tvPress, tvTemp, tvTime, tvWeatherState, tvWid);
    }
    // The message carries the resource name, for example one ending in id/tvWid, so the failing
    // view can be identified from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
