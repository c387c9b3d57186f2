/*
 * Inflates or wraps the home calendar layout and holds eleven child views plus the
 * ConstraintLayout root as final fields. Both inflate overloads hand the root to bind. bind looks
 * the children up one by one in a fixed order, and the first one not found stops the search and
 * leads to a NullPointerException naming that id. A binding is therefore only built when every
 * view is present.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.teltavel.weather.R;

public final class FragmentHomeCalendarBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout frameHuangLi;

  @NonNull
  public final AppCompatImageView ivToday;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Typed as a plain View, so the lookup accepts a view of any class under that id.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYearMonth;

  /**
   * Private. bind calls this only after all eleven lookups have returned non-null views, so every
   * field is set.
   */
  private FragmentHomeCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout frameHuangLi, @NonNull AppCompatImageView ivToday,
      @NonNull LinearLayoutCompat llTitle, @NonNull RecyclerView rvHistory, @NonNull View topView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYearMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.clTop = clTop;
    this.frameHuangLi = frameHuangLi;
    this.ivToday = ivToday;
    this.llTitle = llTitle;
    this.rvHistory = rvHistory;
    this.topView = topView;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects. The
    // root is added to the parent only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCalendarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Each lookup first stores its id, so when a break happens id names the view that failed.
      // The order matters: if tvMore is missing, the searches for calendarView through tvDate
      // succeed and id is left at R.id.tvMore. tvTitle and tvYearMonth are then never searched,
      // and the message names tvMore even if they are missing too.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.frameHuangLi;
      FrameLayout frameHuangLi = ViewBindings.findChildViewById(rootView, id);
      if (frameHuangLi == null) {
        break missingId;
      }

      id = R.id.ivToday;
      AppCompatImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // topView is searched by type View, so this lookup only fails when no view with this id
      // exists under the root.
      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYearMonth;
      AppCompatTextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // Reached only after all eleven checks have passed. The cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentHomeCalendarBinding((ConstraintLayout) rootView, calendarView, clTop,
          frameHuangLi, ivToday, llTitle, rvHistory, topView, tvDate, tvMore, tvTitle, tvYearMonth);
    }
    // Resolves the id left by the break into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
