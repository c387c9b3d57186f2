/*
 * Gives typed access to the fragment_weather_15_day_list layout's root, a recycler list and a text
 * view. inflate creates the tree and hands it to bind. bind finds both children by ID before
 * constructing the binding, and throws naming the first missing one.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class FragmentWeather15DayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv15DayList;

  @NonNull
  public final AppCompatTextView tvLookMore;

  /**
   * Only bind calls this, after both lookups succeed, so both fields are non-null.
   */
  private FragmentWeather15DayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv15DayList, @NonNull AppCompatTextView tvLookMore) {
    this.rootView = rootView;
    this.rv15DayList = rv15DayList;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeather15DayListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeather15DayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_weather_15_day_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeather15DayListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv15DayList;
      RecyclerView rv15DayList = ViewBindings.findChildViewById(rootView, id);
      if (rv15DayList == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      AppCompatTextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last step and throws ClassCastException for a root of
      // another type.
      return new FragmentWeather15DayListBinding((ConstraintLayout) rootView, rv15DayList,
          tvLookMore);
    }
    // With rv15DayList missing, tvLookMore is not searched and the message ends in id/rv15DayList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
