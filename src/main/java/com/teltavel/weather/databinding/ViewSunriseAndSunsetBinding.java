/*
 * Binds the sunrise and sunset layout: a ConstraintLayout root with two images, six text views and
 * two plain line views, each kept as a final public field. inflate creates the layout without
 * letting the inflater attach it, optionally adds it to the parent, and then calls bind. bind
 * looks up the children one at a time in declaration order and stops at the first absent one. A
 * layout missing several views therefore reports only the earliest. A binding built this way never
 * changes the views it points to.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class ViewSunriseAndSunsetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSun;

  @NonNull
  public final ImageView imgSunLine;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Time;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv3Time;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final View viewLifeLine;

  @NonNull
  public final View viewLifeLine2;

  private ViewSunriseAndSunsetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSun, @NonNull ImageView imgSunLine, @NonNull TextView tv1,
      @NonNull TextView tv1Time, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv3Time, @NonNull TextView tvSun, @NonNull View viewLifeLine,
      @NonNull View viewLifeLine2) {
    this.rootView = rootView;
    this.imgSun = imgSun;
    this.imgSunLine = imgSunLine;
    this.tv1 = tv1;
    this.tv1Time = tv1Time;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv3Time = tv3Time;
    this.tvSun = tvSun;
    this.viewLifeLine = viewLifeLine;
    this.viewLifeLine2 = viewLifeLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind cast from its rootView argument.
    return rootView;
  }

  @NonNull
  public static ViewSunriseAndSunsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root outside any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSunriseAndSunsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, so every binding of this class expects the same ids beneath
    // its root.
    View root = inflater.inflate(R.layout.view_sunrise_and_sunset, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException, after
      // the layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSunriseAndSunsetBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_sun;
      // findChildViewById returns null when rootView holds no descendant with this id, and the
      // check below turns that into a break.
      ImageView imgSun = ViewBindings.findChildViewById(rootView, id);
      if (imgSun == null) {
        break missingId;
      }

      id = R.id.img_sun_line;
      ImageView imgSunLine = ViewBindings.findChildViewById(rootView, id);
      if (imgSunLine == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1_time;
      TextView tv1Time = ViewBindings.findChildViewById(rootView, id);
      if (tv1Time == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_3_time;
      TextView tv3Time = ViewBindings.findChildViewById(rootView, id);
      if (tv3Time == null) {
        break missingId;
      }

      id = R.id.tv_sun;
      TextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.view_life_line;
      View viewLifeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLifeLine == null) {
        break missingId;
      }

      id = R.id.view_life_line_2;
      View viewLifeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLifeLine2 == null) {
        break missingId;
      }

      // Arguments follow the private constructor's order, and the ConstraintLayout cast is not
      // checked until this point.
      return new ViewSunriseAndSunsetBinding((ConstraintLayout) rootView, imgSun, imgSunLine, tv1,
          tv1Time, tv2, tv3, tv3Time, tvSun, viewLifeLine, viewLifeLine2);
    }
    // Example message: "Missing required view with ID: com.teltavel.weather:id/tv_1_time" when that is
    // the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned partly filled: every field is non-null, or the method throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
