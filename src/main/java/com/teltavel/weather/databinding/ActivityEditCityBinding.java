/*
 * Binds the edit-city screen layout, whose ConstraintLayout root must hold a LinearLayoutCompat
 * content area, a RecyclerView, a TitleBar, a save text view and a ConstraintLayout background.
 * The two inflate overloads inflate the layout and feed it to bind, and bind also works on a view
 * inflated elsewhere. bind looks the five ids up in order and calls the private constructor only
 * if all are found. Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;
import com.talrator.common.widget.TitleBar;

public final class ActivityEditCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LinearLayoutCompat here, while the city-manager binding types layout_content as
   * ConstraintLayout; each binding's lookup casts to its own type.
   */
  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final RecyclerView layoutRc;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * A ConstraintLayout child distinct from the ConstraintLayout root, found by the view_bg id.
   */
  @NonNull
  public final ConstraintLayout viewBg;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityEditCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutContent, @NonNull RecyclerView layoutRc,
      @NonNull TitleBar layoutTitle, @NonNull TextView tvSave, @NonNull ConstraintLayout viewBg) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutRc = layoutRc;
    this.layoutTitle = layoutTitle;
    this.tvSave = tvSave;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because there is no parent and attaching is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating; true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.activity_edit_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names when more than one is
      // absent.
      id = R.id.layout_content;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_rc;
      RecyclerView layoutRc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRc == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ConstraintLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // After all five children are found, the root still has to be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityEditCityBinding((ConstraintLayout) rootView, layoutContent, layoutRc,
          layoutTitle, tvSave, viewBg);
    }
    // Example: with layout_content, layout_rc and layout_title found but tv_save absent, id is
    // R.id.tv_save and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
