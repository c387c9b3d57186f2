/*
 * Binds the ten required child views of the activity_huang_li layout to typed final fields on a
 * ConstraintLayout root. The inflate methods create the tree from the layout and pass its root to
 * bind, which finds each child by ID in declaration order. bind builds the instance only after all
 * ten are found. A missing view stops the lookups at once and makes bind throw, naming that view's
 * ID; a view of the wrong class fails with a ClassCastException at its own lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;
import com.talrator.common.widget.TitleBar;

public final class ActivityHuangLiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final AppCompatImageView ivHuangDiJiNian;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDate2;

  @NonNull
  public final AppCompatTextView tvJi;

  @NonNull
  public final AppCompatTextView tvShengChen;

  @NonNull
  public final AppCompatTextView tvYi;

  /**
   * Private and reached only from bind once every lookup has returned a view, so none of the ten
   * public fields is null.
   */
  private ActivityHuangLiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameBanner, @NonNull AppCompatImageView ivHuangDiJiNian,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDate2, @NonNull AppCompatTextView tvJi,
      @NonNull AppCompatTextView tvShengChen, @NonNull AppCompatTextView tvYi) {
    this.rootView = rootView;
    this.frameBanner = frameBanner;
    this.ivHuangDiJiNian = ivHuangDiJiNian;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvJi = tvJi;
    this.tvShengChen = tvShengChen;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuangLiBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form with no parent, so the root's layout attributes have no parent to build
    // parameters from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuangLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters. Attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_huang_li, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. For example, if ivRight is absent,
   * frameBanner, ivHuangDiJiNian and ivLeft pass, id holds R.id.ivRight at the break, and titleBar
   * through tvYi are never searched.
   */
  @NonNull
  public static ActivityHuangLiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id".
    int id;
    missingId: {
      id = R.id.frameBanner;
      FrameLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.ivHuangDiJiNian;
      AppCompatImageView ivHuangDiJiNian = ViewBindings.findChildViewById(rootView, id);
      if (ivHuangDiJiNian == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // TitleBar comes from the com.talrator.common.widget package. The lookup only requires the
      // view with this ID to be of that class.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      AppCompatTextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvJi;
      AppCompatTextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvShengChen;
      AppCompatTextView tvShengChen = ViewBindings.findChildViewById(rootView, id);
      if (tvShengChen == null) {
        break missingId;
      }

      id = R.id.tvYi;
      AppCompatTextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // rootView is cast here, so a root of any class other than ConstraintLayout fails with
      // ClassCastException even when all ten children exist.
      return new ActivityHuangLiBinding((ConstraintLayout) rootView, frameBanner, ivHuangDiJiNian,
          ivLeft, ivRight, titleBar, tvDate, tvDate2, tvJi, tvShengChen, tvYi);
    }
    // Converts the int in id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
