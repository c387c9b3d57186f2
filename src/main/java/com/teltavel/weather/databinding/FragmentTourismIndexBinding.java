/*
 * Gives typed access to the fragment_tourism_index layout's root, an image, a recycler list and
 * two text views. inflate builds the view tree and hands its root to bind, which finds the four
 * children in declaration order and fails on the first absent one. A constructed binding therefore
 * always has every field set.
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

public final class FragmentTourismIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTips2;

  private FragmentTourismIndexBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivImage, @NonNull RecyclerView rvDate,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTips2) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvDate = rvDate;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root narrowed to LinearLayoutCompat, the type bind cast it to, rather than the
    // plain View of the interface.
    return rootView;
  }

  @NonNull
  public static FragmentTourismIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourismIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches with addView only when asked; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tourism_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourismIndexBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      AppCompatTextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The cast happens after all four lookups succeed, so a root of another type fails with
      // ClassCastException only when the children are all present.
      return new FragmentTourismIndexBinding((LinearLayoutCompat) rootView, ivImage, rvDate, tvTips,
          tvTips2);
    }
    // getResourceName turns the numeric id into a package:type/name string, for example one ending
    // in id/rvDate when rvDate is missing. An id unknown to the resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
