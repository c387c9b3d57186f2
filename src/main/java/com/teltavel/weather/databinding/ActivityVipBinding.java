/*
 * Holds direct references to the views of the activity_vip layout, so the screen's code can reach
 * the pay button, the two payment rows, the list and the title bar without repeated lookups.
 * Callers start at one of the inflate methods, which turn the layout into a view tree and hand it
 * to bind. bind can also be given a tree that was inflated elsewhere. bind looks up each required
 * child by ID in a fixed order and only then calls the private constructor, so every public field
 * is set once, to a view that bind actually found.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;
import com.talrator.common.widget.TitleBar;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * The top view of the tree; it is kept private and reached only through getRoot, which returns
   * it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView imgAlipayPay;

  @NonNull
  public final TextView imgWechatPay;

  @NonNull
  public final LinearLayout layoutAlipayPay;

  @NonNull
  public final RecyclerView layoutRc;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout layoutWechatPay;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked every view; the
   * constructor just stores the references in the order bind passes them.
   */
  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull TextView imgAlipayPay, @NonNull TextView imgWechatPay,
      @NonNull LinearLayout layoutAlipayPay, @NonNull RecyclerView layoutRc,
      @NonNull TitleBar layoutTitle, @NonNull LinearLayout layoutWechatPay,
      @NonNull TextView tvBigTitle, @NonNull TextView tvVipAgreement, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imgAlipayPay = imgAlipayPay;
    this.imgWechatPay = imgWechatPay;
    this.layoutAlipayPay = layoutAlipayPay;
    this.layoutRc = layoutRc;
    this.layoutTitle = layoutTitle;
    this.layoutWechatPay = layoutWechatPay;
    this.tvBigTitle = tvBigTitle;
    this.tvVipAgreement = tvVipAgreement;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root by hand afterwards, so bind
   * receives the layout's own root in both cases. A given parent still supplies layout parameters
   * for the root. Passing true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step writes the ID it is about to search for into id first, so a break out of this
    // block leaves id naming exactly the absent view. The checks run in the order shown: if both
    // tv_vip_agreement and view_line were missing, only tv_vip_agreement would be reported.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.img_alipay_pay;
      TextView imgAlipayPay = ViewBindings.findChildViewById(rootView, id);
      if (imgAlipayPay == null) {
        break missingId;
      }

      id = R.id.img_wechat_pay;
      TextView imgWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (imgWechatPay == null) {
        break missingId;
      }

      id = R.id.layout_alipay_pay;
      LinearLayout layoutAlipayPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlipayPay == null) {
        break missingId;
      }

      id = R.id.layout_rc;
      RecyclerView layoutRc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRc == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_wechat_pay;
      LinearLayout layoutWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // tree's root is not a ConstraintLayout, even when every child was found.
      return new ActivityVipBinding((ConstraintLayout) rootView, btnPay, imgAlipayPay,
          imgWechatPay, layoutAlipayPay, layoutRc, layoutTitle, layoutWechatPay, tvBigTitle,
          tvVipAgreement, viewLine);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example one ending in id/btn_pay, so the exception points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
