/*
 * Binds the three required child views of the activity_life_services_detail layout (frameContain,
 * titleBar and topView) to final fields on a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind looks up each view by ID and constructs the binding only if all
 * three exist; otherwise it throws with the first missing ID.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;
import com.talrator.common.widget.TitleBar;

public final class ActivityLifeServicesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContain;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as a plain View, so a view of any class carrying this ID satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View topView;

  private ActivityLifeServicesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContain, @NonNull TitleBar titleBar, @NonNull View topView) {
    this.rootView = rootView;
    this.frameContain = frameContain;
    this.titleBar = titleBar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeServicesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeServicesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs. The addView
    // below does any attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_life_services_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeServicesDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id".
    int id;
    missingId: {
      id = R.id.frameContain;
      FrameLayout frameContain = ViewBindings.findChildViewById(rootView, id);
      if (frameContain == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topView;
      // Last of the three lookups. If frameContain or titleBar had been absent, the block would
      // already have been left, so the error names only the first gap.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityLifeServicesDetailBinding((ConstraintLayout) rootView, frameContain,
          titleBar, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
