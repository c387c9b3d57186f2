/*
 * Binds the city-search layout: a ConstraintLayout root with a text input, a result list, a top
 * spacer view and a cancel text. Inflation through either overload and binding an existing view
 * both end in bind. bind requires all four ids to be present before building the instance through
 * the private constructor. Each field is final and set only there.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class ActivityCitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An editable text view; it is the only AppCompatEditText among these bindings.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * Declared as plain View, so any widget under the topView id satisfies the lookup and no
   * narrower type is needed.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvCancel;

  private ActivityCitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull RecyclerView rvSearchResult,
      @NonNull View topView, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvSearchResult = rvSearchResult;
    this.topView = topView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added only on request; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_city_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.topView;
      // Because the target type is View, this lookup can fail only when no child with the id
      // exists, never by a type mismatch.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all four children were found.
      return new ActivityCitySearchBinding((ConstraintLayout) rootView, etSearch, rvSearchResult,
          topView, tvCancel);
    }
    // Example: etSearch and rvSearchResult found, topView missing: id is R.id.topView and the
    // exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
