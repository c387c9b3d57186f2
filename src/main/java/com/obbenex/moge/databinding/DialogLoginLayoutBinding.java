/*
 * Binds the login dialog layout, whose LinearLayout root holds close and privacy images, four
 * container layouts and four text views. inflate builds R.layout.dialog_login_layout and passes it
 * to bind. bind looks up all ten children in a fixed order and returns a binding only when each
 * one is present. The first absent child stops the search and is reported by resource name in a
 * NullPointerException, so children later in the order go unchecked. Fields are final and set once
 * by the private constructor.
 */
package com.obbenex.moge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbenex.moge.R;

/**
 * {@link androidx.viewbinding.ViewBinding} 实现。
 */
public final class DialogLoginLayoutBinding implements ViewBinding {
  /**
   * The root LinearLayout itself; unlike the public fields, it is not found by id but taken from
   * the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final ImageView imgPrivacy;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutLoginBtn;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llLoginQq;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQqLogin;

  @NonNull
  public final TextView tvTouristLogin;

  @NonNull
  public final TextView tvWechartLogin;

  /**
   * Argument order matches the lookup order in bind, the only caller.
   */
  private DialogLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseDialog, @NonNull ImageView imgPrivacy,
      @NonNull LinearLayout layoutBg, @NonNull LinearLayout layoutLoginBtn,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llLoginQq, @NonNull TextView tvContent,
      @NonNull TextView tvQqLogin, @NonNull TextView tvTouristLogin,
      @NonNull TextView tvWechartLogin) {
    this.rootView = rootView;
    this.imgCloseDialog = imgCloseDialog;
    this.imgPrivacy = imgPrivacy;
    this.layoutBg = layoutBg;
    this.layoutLoginBtn = layoutLoginBtn;
    this.llLogin = llLogin;
    this.llLoginQq = llLoginQq;
    this.tvContent = tvContent;
    this.tvQqLogin = tvQqLogin;
    this.tvTouristLogin = tvTouristLogin;
    this.tvWechartLogin = tvWechartLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment so the parent only supplies layout params. The explicit addView
    // below then does the attaching when asked.
    View root = inflater.inflate(R.layout.dialog_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Ten lookups run one after another. Each assigns id before searching, so a break leaves id
    // pointing at the child that was null.
    missingId: {
      id = R.id.img_close_dialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.img_privacy;
      ImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      LinearLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_login_btn;
      LinearLayout layoutLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginBtn == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_login_qq;
      LinearLayout llLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (llLoginQq == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_qq_login;
      TextView tvQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQqLogin == null) {
        break missingId;
      }

      id = R.id.tv_tourist_login;
      TextView tvTouristLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTouristLogin == null) {
        break missingId;
      }

      id = R.id.tv_wechart_login;
      TextView tvWechartLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechartLogin == null) {
        break missingId;
      }

      // Reached only when all ten references are non-null. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new DialogLoginLayoutBinding((LinearLayout) rootView, imgCloseDialog, imgPrivacy,
          layoutBg, layoutLoginBtn, llLogin, llLoginQq, tvContent, tvQqLogin, tvTouristLogin,
          tvWechartLogin);
    }
    // getResourceName turns the numeric id into its entry name. For example, a missing
    // tv_wechart_login is reported by that name rather than by the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
