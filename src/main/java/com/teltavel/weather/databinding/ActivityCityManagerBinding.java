/*
 * Binds the city-manager screen layout, whose root is a NestedScrollView holding nine required
 * children: layout containers, a RecyclerView, a title bar and text views. The inflate overloads
 * inflate the layout and hand it to bind, and bind can also wrap a view inflated elsewhere. bind
 * checks the ids one after another, leaving id at the last one tried. It either builds the binding
 * through the private constructor or throws naming that id.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;
import com.talrator.common.widget.TitleBar;

public final class ActivityCityManagerBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot() returns it without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed ConstraintLayout here but LinearLayoutCompat in ActivityEditCityBinding, so each
   * layout's layout_content view must match its own binding's type.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final RecyclerView layoutRc;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final TextView tvAddCity;

  @NonNull
  public final TextView tvEditCity;

  @NonNull
  public final TextView tvLocationTips;

  @NonNull
  public final TextView tvStartLocation;

  /**
   * Another ConstraintLayout beside layoutContent; bind finds it last, after all text views.
   */
  @NonNull
  public final ConstraintLayout viewBg;

  private ActivityCityManagerBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutLocation,
      @NonNull RecyclerView layoutRc, @NonNull TitleBar layoutTitle, @NonNull TextView tvAddCity,
      @NonNull TextView tvEditCity, @NonNull TextView tvLocationTips,
      @NonNull TextView tvStartLocation, @NonNull ConstraintLayout viewBg) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutLocation = layoutLocation;
    this.layoutRc = layoutRc;
    this.layoutTitle = layoutTitle;
    this.tvAddCity = tvAddCity;
    this.tvEditCity = tvEditCity;
    this.tvLocationTips = tvLocationTips;
    this.tvStartLocation = tvStartLocation;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the two-argument overload is omitted and this one
    // delegates to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the root is the value passed to bind whether or not
    // it is added. With true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_city_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityManagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Each lookup must succeed before the next is tried; the first null exits the labeled block
      // with id naming that view.
      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_rc;
      RecyclerView layoutRc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRc == null) {
        break missingId;
      }

      // layout_title, tv_location_tips and tv_start_location also appear in
      // ActivityAddCityBinding. Both read com.teltavel.weather.R, so each name is the same integer in
      // both.
      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_city;
      TextView tvAddCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCity == null) {
        break missingId;
      }

      id = R.id.tv_edit_city;
      TextView tvEditCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCity == null) {
        break missingId;
      }

      id = R.id.tv_location_tips;
      TextView tvLocationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTips == null) {
        break missingId;
      }

      id = R.id.tv_start_location;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ConstraintLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type fails this cast with
      // ClassCastException even though every child was found.
      return new ActivityCityManagerBinding((NestedScrollView) rootView, layoutContent,
          layoutLocation, layoutRc, layoutTitle, tvAddCity, tvEditCity, tvLocationTips,
          tvStartLocation, viewBg);
    }
    // Example: if layout_content, layout_location and layout_rc are found but layout_title is not,
    // id is R.id.layout_title and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
