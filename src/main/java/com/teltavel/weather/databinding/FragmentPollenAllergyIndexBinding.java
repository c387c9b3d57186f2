/*
 * Inflates or wraps the pollen allergy index layout and keeps six child views and a
 * LinearLayoutCompat root as final fields. Both inflate overloads finish in bind. bind finds each
 * view by id in turn and returns a binding only when all six exist; otherwise it throws with the
 * first missing id.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class FragmentPollenAllergyIndexBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to LinearLayoutCompat and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RecyclerView rvDate;

  /**
   * rvInfo is looked up separately from rvDate, so each id must be present in the layout.
   */
  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTips1;

  @NonNull
  public final AppCompatTextView tvTips2;

  /**
   * Private, so a binding exists only after bind has found all six views.
   */
  private FragmentPollenAllergyIndexBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivImage, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvInfo, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTips1, @NonNull AppCompatTextView tvTips2) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvDate = rvDate;
    this.rvInfo = rvInfo;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollenAllergyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollenAllergyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value on the layout root. With attachToParent
    // true, addView runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_pollen_allergy_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollenAllergyIndexBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with both tvTips1 and tvTips2 missing,
      // the break happens at tvTips1 and only that id reaches the message.
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      AppCompatTextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      AppCompatTextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // All six views are present here; the cast assumes a LinearLayoutCompat root.
      return new FragmentPollenAllergyIndexBinding((LinearLayoutCompat) rootView, ivImage, rvDate,
          rvInfo, tvTips, tvTips1, tvTips2);
    }
    // id holds the view that broke the search; its package:id/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
