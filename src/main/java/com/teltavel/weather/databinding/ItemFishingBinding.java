/*
 * Holds the root view of an item_fishing row and nothing else. inflate creates the row, optionally
 * adds it to a parent and hands it to bind, which only wraps it.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavel.weather.R;

/**
 * The item_fishing layout has no child views with ids, so this binding exposes only its root.
 */
public final class ItemFishingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemFishingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only provides layout params; with attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_fishing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishingBinding bind(@NonNull View rootView) {
    // A null root, possible from Java callers despite the annotation, fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFishingBinding(rootView);
  }
}
