/*
 * Binds the compass screen layout: a ConstraintLayout root with two AppCompatImageViews and a
 * TitleBar. Either inflate overload inflates that layout and passes it to bind, which can also be
 * called directly on an existing view. bind looks up ivCompass, ivPointer and titleBar in that
 * order. It builds the private-constructor instance only when all three exist, so the fields of a
 * returned binding are non-null.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;
import com.talrator.common.widget.TitleBar;

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both image views share one class, so a swapped id would still bind without error; only the id
   * tells them apart.
   */
  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final AppCompatImageView ivPointer;

  /**
   * Named titleBar here, while the city screens use the id layout_title for their TitleBar.
   */
  @NonNull
  public final TitleBar titleBar;

  private ActivityCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCompass, @NonNull AppCompatImageView ivPointer,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivCompass = ivCompass;
    this.ivPointer = ivPointer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView below does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Checked first, so when several ids are missing this is the one reported.
      id = R.id.ivCompass;
      AppCompatImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.ivPointer;
      AppCompatImageView ivPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivPointer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCompassBinding((ConstraintLayout) rootView, ivCompass, ivPointer,
          titleBar);
    }
    // id names the failed lookup. For example, with both images found and titleBar absent, the
    // message names R.id.titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
