/*
 * Binds the list_item_recently_date layout, whose root is a FrameLayout, and exposes its content
 * LinearLayoutCompat and two date text views. inflate builds the tree and hands it to bind. bind
 * resolves llContent, tvDate1 and tvDate2 in that order and stops at the first one that is absent.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class ListItemRecentlyDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView tvDate1;

  @NonNull
  public final AppCompatTextView tvDate2;

  private ListItemRecentlyDateBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llContent, @NonNull AppCompatTextView tvDate1,
      @NonNull AppCompatTextView tvDate2) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecentlyDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecentlyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still sizes the root's layout params for that
    // parent. With the one-argument overload, parent is null and no params are derived from a
    // parent.
    View root = inflater.inflate(R.layout.list_item_recently_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecentlyDateBinding bind(@NonNull View rootView) {
    int id;
    // If llContent is found but tvDate1 is not, id still holds R.id.tvDate1 at the break. The
    // exception then names tvDate1, and tvDate2 is never looked up.
    missingId: {
      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvDate1;
      AppCompatTextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      AppCompatTextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Binding any other root type throws
      // ClassCastException even when all three children are present.
      return new ListItemRecentlyDateBinding((FrameLayout) rootView, llContent, tvDate1, tvDate2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
