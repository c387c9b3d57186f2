/*
 * Holds direct references to the ten child views of the lunar info layout alongside its
 * ConstraintLayout root, so callers can set text and images without repeated lookups. Either
 * inflate method builds the layout and hands the new root to bind. bind resolves every child by id
 * in a fixed order and passes them to the private constructor. bind can also be called on its own
 * with a view tree that was inflated elsewhere. All fields are final and set once, so a binding
 * stays tied to the view tree it was built from.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

/**
 * Instances exist only through inflate or bind, since the constructor is private.
 */
public final class ViewLunarInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgJoinLunar;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvJiDetail;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvLunarDetail;

  @NonNull
  public final TextView tvLunarJi;

  @NonNull
  public final TextView tvLunarYi;

  @NonNull
  public final TextView tvYiDetail;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLunarLine;

  private ViewLunarInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgJoinLunar,
      @NonNull TextView tvHoliday, @NonNull TextView tvJiDetail, @NonNull TextView tvLunarDate,
      @NonNull TextView tvLunarDetail, @NonNull TextView tvLunarJi, @NonNull TextView tvLunarYi,
      @NonNull TextView tvYiDetail, @NonNull View viewLine2, @NonNull View viewLunarLine) {
    this.rootView = rootView;
    this.imgJoinLunar = imgJoinLunar;
    this.tvHoliday = tvHoliday;
    this.tvJiDetail = tvJiDetail;
    this.tvLunarDate = tvLunarDate;
    this.tvLunarDetail = tvLunarDetail;
    this.tvLunarJi = tvLunarJi;
    this.tvLunarYi = tvLunarYi;
    this.tvYiDetail = tvYiDetail;
    this.viewLine2 = viewLine2;
    this.viewLunarLine = viewLunarLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLunarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLunarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // matching layout params; the next step does the attaching instead.
    View root = inflater.inflate(R.layout.view_lunar_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLunarInfoBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_join_lunar;
      ImageView imgJoinLunar = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinLunar == null) {
        break missingId;
      }

      id = R.id.tv_holiday;
      TextView tvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday == null) {
        break missingId;
      }

      id = R.id.tv_ji_detail;
      TextView tvJiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvJiDetail == null) {
        break missingId;
      }

      id = R.id.tv_lunar_date;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tv_lunar_detail;
      TextView tvLunarDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDetail == null) {
        break missingId;
      }

      id = R.id.tv_lunar_ji;
      TextView tvLunarJi = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarJi == null) {
        break missingId;
      }

      id = R.id.tv_lunar_yi;
      TextView tvLunarYi = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarYi == null) {
        break missingId;
      }

      id = R.id.tv_yi_detail;
      TextView tvYiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvYiDetail == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_lunar_line;
      View viewLunarLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLunarLine == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-id message.
      return new ViewLunarInfoBinding((ConstraintLayout) rootView, imgJoinLunar, tvHoliday,
          tvJiDetail, tvLunarDate, tvLunarDetail, tvLunarJi, tvLunarYi, tvYiDetail, viewLine2,
          viewLunarLine);
    }
    // Gives the full resource name, such as "com.teltavel.weather:id/tv_holiday", so the message names
    // the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, so id always holds the last id tried, which is
    // the one that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
