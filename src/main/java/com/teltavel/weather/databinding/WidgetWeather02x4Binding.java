/*
 * Binds the 2x4 weather widget layout, whose FrameLayout root holds a background image, a content
 * LinearLayout, and city and temperature text views. inflate creates the tree and passes it to
 * bind, which checks the four children by id and throws on the first missing one. The root is
 * exposed twice: through getRoot and through the public frameLayout field, which hold the same
 * object.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class WidgetWeather02x4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than looking up a child.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvTemp;

  private WidgetWeather02x4Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBg, @NonNull LinearLayout llContent,
      @NonNull TextView tvCityName, @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBg = ivBg;
    this.llContent = llContent;
    this.tvCityName = tvCityName;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeather02x4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeather02x4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_weather_0_2x4, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeather02x4Binding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before the missing-id check can run.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and frameLayout reference one
      // view.
      return new WidgetWeather02x4Binding((FrameLayout) rootView, frameLayout, ivBg, llContent,
          tvCityName, tvTemp);
    }
    // Example message: "Missing required view with ID: com.teltavel.weather:id/llContent".
    String missingId = rootView.getResources().getResourceName(id);
    // The frame layout itself is never looked up by id, so it can never be the view this message
    // names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
