/*
 * Binds list_item_city_search_result, a LinearLayoutCompat row holding two text views, tvCity2 and
 * tvCityName. The inflate overloads create the row and pass it to bind, which finds both children
 * by id, tvCity2 first, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the missing id in package:type/entry form.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class ListItemCitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCity2;

  @NonNull
  public final AppCompatTextView tvCityName;

  private ListItemCitySearchResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCity2, @NonNull AppCompatTextView tvCityName) {
    this.rootView = rootView;
    this.tvCity2 = tvCity2;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view returned here is the row itself, never the parent,
    // which is what bind expects to cast.
    View root = inflater.inflate(R.layout.list_item_city_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCitySearchResultBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If both views are absent only tvCity2 is reported, since the search stops at the first miss.
    missingId: {
      id = R.id.tvCity2;
      AppCompatTextView tvCity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity2 == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      AppCompatTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException here.
      return new ListItemCitySearchResultBinding((LinearLayoutCompat) rootView, tvCity2, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
