/*
 * Provides typed access to the UV index layout: a SeekBar, three text views and a line view
 * beneath a ConstraintLayout root. inflate builds the tree and calls bind, and bind may also be
 * called directly on a tree inflated elsewhere. bind checks each child in declaration order. It
 * either returns a fully populated binding or throws for the first child it cannot find.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class ViewUvIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekbarUv;

  @NonNull
  public final TextView tvUv24;

  @NonNull
  public final TextView tvUvStatus;

  @NonNull
  public final TextView tvUvTitle;

  @NonNull
  public final View viewUvLine;

  private ViewUvIndexBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar seekbarUv,
      @NonNull TextView tvUv24, @NonNull TextView tvUvStatus, @NonNull TextView tvUvTitle,
      @NonNull View viewUvLine) {
    this.rootView = rootView;
    this.seekbarUv = seekbarUv;
    this.tvUv24 = tvUv24;
    this.tvUvStatus = tvUvStatus;
    this.tvUvTitle = tvUvTitle;
    this.viewUvLine = viewUvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUvIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUvIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that attaching stays under the control of
    // attachToParent below.
    View root = inflater.inflate(R.layout.view_uv_index, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUvIndexBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.seekbar_uv;
      // The generic lookup takes its type from this local, so a view with this id that is not a
      // SeekBar fails with ClassCastException here.
      SeekBar seekbarUv = ViewBindings.findChildViewById(rootView, id);
      if (seekbarUv == null) {
        break missingId;
      }

      id = R.id.tv_uv_24;
      TextView tvUv24 = ViewBindings.findChildViewById(rootView, id);
      if (tvUv24 == null) {
        break missingId;
      }

      id = R.id.tv_uv_status;
      TextView tvUvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUvStatus == null) {
        break missingId;
      }

      id = R.id.tv_uv_title;
      TextView tvUvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUvTitle == null) {
        break missingId;
      }

      id = R.id.view_uv_line;
      View viewUvLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUvLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout is detected only by this cast, after all lookups
      // pass.
      return new ViewUvIndexBinding((ConstraintLayout) rootView, seekbarUv, tvUv24, tvUvStatus,
          tvUvTitle, viewUvLine);
    }
    // Names the first child not found, such as "com.teltavel.weather:id/tv_uv_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
