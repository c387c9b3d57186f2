/*
 * Gives typed access to the views of the dialog_location_permissions layout: two images, four text
 * views and the layoutAtAd frame beneath a ConstraintLayout root. A caller either inflates the
 * layout through an inflate method or binds an existing tree. Either way, bind checks all seven
 * child IDs before the private constructor stores them, so a returned instance has every field
 * filled.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class DialogLocationPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final FrameLayout layoutAtAd;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLocation;

  private DialogLocationPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView imgBg, @NonNull FrameLayout layoutAtAd,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvCancel,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.img1 = img1;
    this.imgBg = imgBg;
    this.layoutAtAd = layoutAtAd;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. When attachToParent is true the root is added afterwards, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.dialog_location_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPermissionsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id tracks the ID currently being searched, so after a break it names the first missing view.
    // The checks follow the order img_1, img_bg, layoutAtAd, tv_1, tv_2, tv_cancel, tv_location.
    missingId: {
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.layoutAtAd;
      FrameLayout layoutAtAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtAd == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root is cast after all lookups have succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new DialogLocationPermissionsBinding((ConstraintLayout) rootView, img1, imgBg,
          layoutAtAd, tv1, tv2, tvCancel, tvLocation);
    }
    // Converts the stored ID into its resource name for the exception message, so a missing
    // tv_location is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
