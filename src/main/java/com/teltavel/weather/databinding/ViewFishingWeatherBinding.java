/*
 * Binds view_fishing_weather, a ConstraintLayout root holding a logo ImageView, a RecyclerView,
 * four TextViews and a divider typed as View. The inflate overloads create the tree and pass it to
 * bind. bind checks seven IDs in order and builds the binding only after every lookup has returned
 * a view. Each public field is final and set only in the private constructor, so a binding's
 * references never change. Binding a different root takes a new call to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class ViewFishingWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFishingLogo;

  @NonNull
  public final RecyclerView layoutRc;

  @NonNull
  public final TextView tvFishing24;

  @NonNull
  public final TextView tvFishingDetail;

  @NonNull
  public final TextView tvFishingStatus;

  @NonNull
  public final TextView tvFishingTitle;

  /**
   * Exposed as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View viewFishingLine;

  private ViewFishingWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFishingLogo, @NonNull RecyclerView layoutRc,
      @NonNull TextView tvFishing24, @NonNull TextView tvFishingDetail,
      @NonNull TextView tvFishingStatus, @NonNull TextView tvFishingTitle,
      @NonNull View viewFishingLine) {
    this.rootView = rootView;
    this.imgFishingLogo = imgFishingLogo;
    this.layoutRc = layoutRc;
    this.tvFishing24 = tvFishing24;
    this.tvFishingDetail = tvFishingDetail;
    this.tvFishingStatus = tvFishingStatus;
    this.tvFishingTitle = tvFishingTitle;
    this.viewFishingLine = viewFishingLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFishingWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFishingWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attachment happens afterwards
    // through addView, so a null parent works only while attachToParent is false.
    View root = inflater.inflate(R.layout.view_fishing_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFishingWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go image, list, the four text views, then the line view, and the id left at a break
    // names the first absent one. For example, a layout lacking tv_fishing_detail throws after
    // three successful lookups and never checks tv_fishing_status.
    missingId: {
      id = R.id.img_fishing_logo;
      ImageView imgFishingLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgFishingLogo == null) {
        break missingId;
      }

      // layout_rc is shared with other layouts, but the search covers only this root's
      // descendants, so it resolves to this layout's RecyclerView.
      id = R.id.layout_rc;
      RecyclerView layoutRc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRc == null) {
        break missingId;
      }

      id = R.id.tv_fishing_24;
      TextView tvFishing24 = ViewBindings.findChildViewById(rootView, id);
      if (tvFishing24 == null) {
        break missingId;
      }

      id = R.id.tv_fishing_detail;
      TextView tvFishingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFishingDetail == null) {
        break missingId;
      }

      id = R.id.tv_fishing_status;
      TextView tvFishingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFishingStatus == null) {
        break missingId;
      }

      id = R.id.tv_fishing_title;
      TextView tvFishingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFishingTitle == null) {
        break missingId;
      }

      id = R.id.view_fishing_line;
      View viewFishingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFishingLine == null) {
        break missingId;
      }

      return new ViewFishingWeatherBinding((ConstraintLayout) rootView, imgFishingLogo, layoutRc,
          tvFishing24, tvFishingDetail, tvFishingStatus, tvFishingTitle, viewFishingLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
