/*
 * Binds the views of the item_set_layout layout, a LinearLayout root holding an icon image and a
 * name text, to typed fields. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root to bind directly. bind
 * looks up each child by id and only then calls the private constructor, so every instance holds
 * non-null views.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class ItemSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSetIcon;

  @NonNull
  public final TextView tvSetName;

  private ItemSetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSetIcon,
      @NonNull TextView tvSetName) {
    this.rootView = rootView;
    this.imgSetIcon = imgSetIcon;
    this.tvSetName = tvSetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters; attaching
    // is done by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.img_set_icon;
      ImageView imgSetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSetIcon == null) {
        break missingId;
      }

      id = R.id.tv_set_name;
      TextView tvSetName = ViewBindings.findChildViewById(rootView, id);
      if (tvSetName == null) {
        break missingId;
      }

      return new ItemSetLayoutBinding((LinearLayout) rootView, imgSetIcon, tvSetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
