/*
 * Binds a tab view made of a ConstraintLayout root holding an ImageView and a TextView. Callers
 * inflate through either overload or pass an already-inflated view to bind. bind checks img_label
 * and then tv_label before building the instance. The constructor is private and the fields are
 * final, so both views are set exactly once and never null.
 */
package com.obbenex.moge.databinding;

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

import com.obbenex.moge.R;

public final class ViewMainTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final TextView tvLabel;

  /**
   * Stores the views already found by bind; no lookup or check happens here.
   */
  private ViewMainTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLabel,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.imgLabel = imgLabel;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand only when asked. A true flag
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both ids are missing, img_label is the one
      // reported.
      id = R.id.img_label;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; any other root type throws ClassCastException
      // here rather than the missing-view exception.
      return new ViewMainTabBinding((ConstraintLayout) rootView, imgLabel, tvLabel);
    }
    // Example: if img_label is found but tv_label is not, id is R.id.tv_label at the break and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
