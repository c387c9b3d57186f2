/*
 * Binds the fragment_mine layout: a ConstraintLayout root holding a login area, an avatar image,
 * two RecyclerViews, a top view and three text views. Both inflate overloads build the tree from
 * R.layout.fragment_mine and delegate to bind. bind checks the eight children in declaration order
 * and throws NullPointerException with the resource name of the first absent one. A successful
 * bind returns a holder whose getRoot gives the layout root.
 */
package com.obbenex.moge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbenex.moge.R;

/**
 * {@link androidx.viewbinding.ViewBinding} 实现。
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final RecyclerView rvComFunc;

  @NonNull
  public final RecyclerView rvSystemFunc;

  /**
   * Typed as plain View, so bind accepts any view type found under R.id.topView.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvAccountID;

  @NonNull
  public final AppCompatTextView tvBindingAccount;

  @NonNull
  public final AppCompatTextView tvNickname;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLogin,
      @NonNull AppCompatImageView ivAvatar, @NonNull RecyclerView rvComFunc,
      @NonNull RecyclerView rvSystemFunc, @NonNull View topView,
      @NonNull AppCompatTextView tvAccountID, @NonNull AppCompatTextView tvBindingAccount,
      @NonNull AppCompatTextView tvNickname) {
    this.rootView = rootView;
    this.clLogin = clLogin;
    this.ivAvatar = ivAvatar;
    this.rvComFunc = rvComFunc;
    this.rvSystemFunc = rvSystemFunc;
    this.topView = topView;
    this.tvAccountID = tvAccountID;
    this.tvBindingAccount = tvBindingAccount;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent exists. With attachToRoot true, LayoutInflater
    // would return the parent instead of the layout root that bind must receive, so attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The first null breaks out with id set to that child's id, so later children are not
    // searched.
    missingId: {
      id = R.id.clLogin;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rvComFunc;
      RecyclerView rvComFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvComFunc == null) {
        break missingId;
      }

      id = R.id.rvSystemFunc;
      RecyclerView rvSystemFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvSystemFunc == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAccountID;
      AppCompatTextView tvAccountID = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountID == null) {
        break missingId;
      }

      id = R.id.tvBindingAccount;
      AppCompatTextView tvBindingAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingAccount == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type could
      // raise ClassCastException.
      return new FragmentMineBinding((ConstraintLayout) rootView, clLogin, ivAvatar, rvComFunc,
          rvSystemFunc, topView, tvAccountID, tvBindingAccount, tvNickname);
    }
    // Example: with clLogin through tvAccountID all present but tvBindingAccount absent, id is
    // R.id.tvBindingAccount here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
