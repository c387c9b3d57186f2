/*
 * Binds view_15_day_weather, a NestedScrollView root containing a RecyclerView and four TextViews.
 * inflate passes the tree to bind, which resolves layout_rc, tv_15_day_list, tv_15_day_trend, tv_2
 * and tvClickLook in that order. Snake_case IDs map to camelCase fields, while tvClickLook keeps
 * its own casing. A caller gets either a binding holding all five children or a
 * NullPointerException naming the first missing ID.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class View15DayWeatherBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up by R.id.layout_rc, an ID other layouts also use. The search is limited to views
   * under this root, so a view with the same ID elsewhere is not picked up.
   */
  @NonNull
  public final RecyclerView layoutRc;

  @NonNull
  public final TextView tv15DayList;

  @NonNull
  public final TextView tv15DayTrend;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvClickLook;

  private View15DayWeatherBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView layoutRc, @NonNull TextView tv15DayList,
      @NonNull TextView tv15DayTrend, @NonNull TextView tv2, @NonNull TextView tvClickLook) {
    this.rootView = rootView;
    this.layoutRc = layoutRc;
    this.tv15DayList = tv15DayList;
    this.tv15DayTrend = tv15DayTrend;
    this.tv2 = tv2;
    this.tvClickLook = tvClickLook;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static View15DayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static View15DayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_15_day_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static View15DayWeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in declaration order. If both layout_rc and tv_2 were absent, only layout_rc
      // would be reported, because the first break ends the block.
      id = R.id.layout_rc;
      RecyclerView layoutRc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRc == null) {
        break missingId;
      }

      id = R.id.tv_15_day_list;
      TextView tv15DayList = ViewBindings.findChildViewById(rootView, id);
      if (tv15DayList == null) {
        break missingId;
      }

      id = R.id.tv_15_day_trend;
      TextView tv15DayTrend = ViewBindings.findChildViewById(rootView, id);
      if (tv15DayTrend == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvClickLook;
      TextView tvClickLook = ViewBindings.findChildViewById(rootView, id);
      if (tvClickLook == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root. Any other root class throws ClassCastException
      // after all lookups have passed.
      return new View15DayWeatherBinding((NestedScrollView) rootView, layoutRc, tv15DayList,
          tv15DayTrend, tv2, tvClickLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
