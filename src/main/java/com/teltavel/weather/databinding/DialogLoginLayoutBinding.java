/*
 * Keeps references to the views of the dialog_login_layout layout, whose root is a LinearLayout,
 * so the dialog's code can attach listeners to the close and privacy images, the login rows and
 * the text views without searching the tree again. inflate produces the tree and calls bind. bind
 * resolves the nine children by ID, throws on the first one absent, and otherwise builds the
 * instance through the private constructor. Each call to bind performs fresh lookups, so two
 * bindings of the same tree hold the same view objects.
 */
package com.teltavel.weather.databinding;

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

import com.teltavel.weather.R;

public final class DialogLoginLayoutBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, and getRoot returns exactly this type.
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
   * Private; stores the nine views and the root unchanged. llLogin and llLoginQq share a type, as
   * do the four TextViews, so only the argument order used in bind keeps each field on the right
   * view.
   */
  private DialogLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseDialog, @NonNull ImageView imgPrivacy,
      @NonNull LinearLayout layoutBg, @NonNull LinearLayout llLogin, @NonNull LinearLayout llLoginQq,
      @NonNull TextView tvContent, @NonNull TextView tvQqLogin,
      @NonNull TextView tvTouristLogin, @NonNull TextView tvWechartLogin) {
    this.rootView = rootView;
    this.imgCloseDialog = imgCloseDialog;
    this.imgPrivacy = imgPrivacy;
    this.layoutBg = layoutBg;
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

  /**
   * The parent is used only for layout parameters during inflation. The explicit addView runs when
   * attachToParent is true and needs a non-null parent.
   */
  @NonNull
  public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is updated before every lookup, so a break leaves the failing ID in it. The nine checks
    // run in declaration order: a layout missing both ll_login_qq and tv_qq_login reports
    // ll_login_qq.
    missingId: {
      id = R.id.img_close_dialog;
      // findChildViewById returns null when no view with this ID exists beneath the root. A view
      // found under the ID but of another class instead fails with ClassCastException at this
      // assignment.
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

      // Reached only when every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogLoginLayoutBinding((LinearLayout) rootView, imgCloseDialog, imgPrivacy,
          layoutBg, llLogin, llLoginQq, tvContent, tvQqLogin, tvTouristLogin, tvWechartLogin);
    }
    // Reports the resource name for the stored ID, for example one ending in id/tv_wechart_login,
    // inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
