/*
 * Wraps the inflated about-screen layout and holds direct references to its logo image, title bar
 * and four text views, so callers skip repeated lookups. Either inflate overload builds the view
 * tree from R.layout.activity_about and hands it to bind. bind resolves each child by id and
 * builds the instance only when all six are found; otherwise it throws NullPointerException naming
 * the absent id. Fields are final and set once by the private constructor.
 */
package com.obbenex.moge.databinding;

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

import com.obbenex.moge.R;
import com.talrator.common.widget.TitleBar;

/**
 * {@link androidx.viewbinding.ViewBinding} 实现。
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind; only getRoot exposes it, not a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersionName;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLxwm;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull TitleBar layoutTitle, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersionName, @NonNull TextView tvCompanyName,
      @NonNull TextView tvLxwm) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.layoutTitle = layoutTitle;
    this.tvAppName = tvAppName;
    this.tvAppVersionName = tvAppVersionName;
    this.tvCompanyName = tvCompanyName;
    this.tvLxwm = tvLxwm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. false keeps
    // it detached, so attaching stays under attachToParent's control. attachToParent true with a
    // null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version_name;
      TextView tvAppVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionName == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvLxwm;
      TextView tvLxwm = ViewBindings.findChildViewById(rootView, id);
      if (tvLxwm == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityAboutBinding((ConstraintLayout) rootView, imgLogo, layoutTitle, tvAppName,
          tvAppVersionName, tvCompanyName, tvLxwm);
    }
    // id still holds the value set just before the failed lookup. For example, if only tvLxwm is
    // absent, id is R.id.tvLxwm and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
