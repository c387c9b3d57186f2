/*
 * Binds the views of the activity_fishing_detail layout to typed final fields, so a caller reads
 * each child view without doing its own ID lookups. The inflate methods build the view tree from
 * the layout and pass its root to bind. bind finds the 22 required children by ID in a fixed order
 * and builds the instance only when every one of them is present. If any lookup comes back null,
 * bind throws and names the first missing ID. Once built, an instance never changes, and each
 * field keeps the reference that bind found.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;
import com.talrator.common.widget.TitleBar;

public final class ActivityFishingDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameHum;

  @NonNull
  public final FrameLayout framePower;

  @NonNull
  public final FrameLayout frameTemp;

  @NonNull
  public final FrameLayout frameWind;

  @NonNull
  public final AppCompatImageView ivFishingLevel;

  @NonNull
  public final LinearLayoutCompat llTips;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvFishingState;

  @NonNull
  public final AppCompatTextView tvFishingTips;

  @NonNull
  public final AppCompatTextView tvItemName1;

  @NonNull
  public final AppCompatTextView tvItemName2;

  @NonNull
  public final AppCompatTextView tvItemName3;

  @NonNull
  public final AppCompatTextView tvItemName4;

  @NonNull
  public final AppCompatTextView tvItemName5;

  @NonNull
  public final AppCompatTextView tvItemName6;

  @NonNull
  public final AppCompatTextView tvItemValue1;

  @NonNull
  public final AppCompatTextView tvItemValue2;

  @NonNull
  public final AppCompatTextView tvItemValue3;

  @NonNull
  public final AppCompatTextView tvItemValue4;

  @NonNull
  public final AppCompatTextView tvItemValue5;

  @NonNull
  public final AppCompatTextView tvItemValue6;

  private ActivityFishingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameHum, @NonNull FrameLayout framePower,
      @NonNull FrameLayout frameTemp, @NonNull FrameLayout frameWind,
      @NonNull AppCompatImageView ivFishingLevel, @NonNull LinearLayoutCompat llTips,
      @NonNull RecyclerView rvDate, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvFishingState, @NonNull AppCompatTextView tvFishingTips,
      @NonNull AppCompatTextView tvItemName1, @NonNull AppCompatTextView tvItemName2,
      @NonNull AppCompatTextView tvItemName3, @NonNull AppCompatTextView tvItemName4,
      @NonNull AppCompatTextView tvItemName5, @NonNull AppCompatTextView tvItemName6,
      @NonNull AppCompatTextView tvItemValue1, @NonNull AppCompatTextView tvItemValue2,
      @NonNull AppCompatTextView tvItemValue3, @NonNull AppCompatTextView tvItemValue4,
      @NonNull AppCompatTextView tvItemValue5, @NonNull AppCompatTextView tvItemValue6) {
    this.rootView = rootView;
    this.frameHum = frameHum;
    this.framePower = framePower;
    this.frameTemp = frameTemp;
    this.frameWind = frameWind;
    this.ivFishingLevel = ivFishingLevel;
    this.llTips = llTips;
    this.rvDate = rvDate;
    this.titleBar = titleBar;
    this.tvFishingState = tvFishingState;
    this.tvFishingTips = tvFishingTips;
    this.tvItemName1 = tvItemName1;
    this.tvItemName2 = tvItemName2;
    this.tvItemName3 = tvItemName3;
    this.tvItemName4 = tvItemName4;
    this.tvItemName5 = tvItemName5;
    this.tvItemName6 = tvItemName6;
    this.tvItemValue1 = tvItemValue1;
    this.tvItemValue2 = tvItemValue2;
    this.tvItemValue3 = tvItemValue3;
    this.tvItemValue4 = tvItemValue4;
    this.tvItemValue5 = tvItemValue5;
    this.tvItemValue6 = tvItemValue6;
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast, so the caller attaches this
   * view and not a newly inflated one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFishingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root then gets no layout parameters from a
    // parent, and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFishingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed so the inflater can build layout parameters for the root
    // from it. false is passed for attaching, so the root is not added yet; that happens just
    // below.
    View root = inflater.inflate(R.layout.activity_fishing_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it. The
    // root is added before bind runs, so bind sees the same tree in either case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView by ID, in field order, and stops at the first one that is
   * absent. rootView must be a ConstraintLayout because it is cast for the root field; a root of
   * another type ends in a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityFishingDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id".
    int id;
    missingId: {
      id = R.id.frameHum;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared local type. A view with this ID but of another class therefore throws
      // ClassCastException here instead of breaking out of the block.
      FrameLayout frameHum = ViewBindings.findChildViewById(rootView, id);
      if (frameHum == null) {
        break missingId;
      }

      id = R.id.framePower;
      FrameLayout framePower = ViewBindings.findChildViewById(rootView, id);
      if (framePower == null) {
        break missingId;
      }

      id = R.id.frameTemp;
      FrameLayout frameTemp = ViewBindings.findChildViewById(rootView, id);
      if (frameTemp == null) {
        break missingId;
      }

      id = R.id.frameWind;
      FrameLayout frameWind = ViewBindings.findChildViewById(rootView, id);
      if (frameWind == null) {
        break missingId;
      }

      id = R.id.ivFishingLevel;
      AppCompatImageView ivFishingLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivFishingLevel == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayoutCompat llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFishingState;
      AppCompatTextView tvFishingState = ViewBindings.findChildViewById(rootView, id);
      if (tvFishingState == null) {
        break missingId;
      }

      id = R.id.tvFishingTips;
      AppCompatTextView tvFishingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFishingTips == null) {
        break missingId;
      }

      // Each of the six name views and six value views is checked separately, so a layout that has
      // only some of them fails at the first gap. For example, if tvItemName4 is absent, the 13
      // earlier lookups pass and id holds R.id.tvItemName4 at the break.
      id = R.id.tvItemName1;
      AppCompatTextView tvItemName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName1 == null) {
        break missingId;
      }

      id = R.id.tvItemName2;
      AppCompatTextView tvItemName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName2 == null) {
        break missingId;
      }

      id = R.id.tvItemName3;
      AppCompatTextView tvItemName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName3 == null) {
        break missingId;
      }

      id = R.id.tvItemName4;
      AppCompatTextView tvItemName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName4 == null) {
        break missingId;
      }

      id = R.id.tvItemName5;
      AppCompatTextView tvItemName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName5 == null) {
        break missingId;
      }

      id = R.id.tvItemName6;
      AppCompatTextView tvItemName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName6 == null) {
        break missingId;
      }

      id = R.id.tvItemValue1;
      AppCompatTextView tvItemValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue1 == null) {
        break missingId;
      }

      id = R.id.tvItemValue2;
      AppCompatTextView tvItemValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue2 == null) {
        break missingId;
      }

      id = R.id.tvItemValue3;
      AppCompatTextView tvItemValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue3 == null) {
        break missingId;
      }

      id = R.id.tvItemValue4;
      AppCompatTextView tvItemValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue4 == null) {
        break missingId;
      }

      id = R.id.tvItemValue5;
      AppCompatTextView tvItemValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue5 == null) {
        break missingId;
      }

      id = R.id.tvItemValue6;
      AppCompatTextView tvItemValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue6 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast of rootView is the one point where
      // the root's type is checked.
      return new ActivityFishingDetailBinding((ConstraintLayout) rootView, frameHum, framePower,
          frameTemp, frameWind, ivFishingLevel, llTips, rvDate, titleBar, tvFishingState,
          tvFishingTips, tvItemName1, tvItemName2, tvItemName3, tvItemName4, tvItemName5,
          tvItemName6, tvItemValue1, tvItemValue2, tvItemValue3, tvItemValue4, tvItemValue5,
          tvItemValue6);
    }
    // getResourceName turns the int ID into its full resource name in package:type/entry form, so
    // the message ends in something like id/tvItemName4 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with that name appended. No partial binding is returned, so
    // callers either get all 22 views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
