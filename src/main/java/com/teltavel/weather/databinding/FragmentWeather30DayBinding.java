/*
 * Gives typed access to an image and three text views of the fragment_weather_30_day layout under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks the four
 * children in the order img_40_label, tv_40_weather_title, tvIntoDetail, tvTips and constructs the
 * binding only if none is missing.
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

public final class FragmentWeather30DayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-case forms of the layout IDs: img40Label matches R.id.img_40_label and
   * tv40WeatherTitle matches R.id.tv_40_weather_title.
   */
  @NonNull
  public final ImageView img40Label;

  @NonNull
  public final TextView tv40WeatherTitle;

  @NonNull
  public final TextView tvIntoDetail;

  @NonNull
  public final TextView tvTips;

  private FragmentWeather30DayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img40Label, @NonNull TextView tv40WeatherTitle,
      @NonNull TextView tvIntoDetail, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.img40Label = img40Label;
    this.tv40WeatherTitle = tv40WeatherTitle;
    this.tvIntoDetail = tvIntoDetail;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeather30DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeather30DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned View as the inflated root,
    // which bind needs as its search root and cast target.
    View root = inflater.inflate(R.layout.fragment_weather_30_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeather30DayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return to the exception code with id set to the ID just searched. For
    // example, if tvIntoDetail is absent, the first two views are found and tvTips is never looked
    // up.
    missingId: {
      id = R.id.img_40_label;
      ImageView img40Label = ViewBindings.findChildViewById(rootView, id);
      if (img40Label == null) {
        break missingId;
      }

      id = R.id.tv_40_weather_title;
      TextView tv40WeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv40WeatherTitle == null) {
        break missingId;
      }

      id = R.id.tvIntoDetail;
      TextView tvIntoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoDetail == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new FragmentWeather30DayBinding((ConstraintLayout) rootView, img40Label,
          tv40WeatherTitle, tvIntoDetail, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
