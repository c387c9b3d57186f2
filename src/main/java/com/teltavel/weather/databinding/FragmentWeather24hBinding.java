/*
 * Gives typed access to the single RecyclerView rv24H inside the fragment_weather_24h layout,
 * whose root is a LinearLayoutCompat. The inflate overloads build the view tree and hand it to
 * bind, which finds rv24H and builds the instance, or throws if it is absent.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class FragmentWeather24hBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rv24H;

  private FragmentWeather24hBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rv24H) {
    this.rootView = rootView;
    this.rv24H = rv24H;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeather24hBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeather24hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so bind always receives the inflated root itself
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_weather_24h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeather24hBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv24H;
      RecyclerView rv24H = ViewBindings.findChildViewById(rootView, id);
      if (rv24H == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat throws ClassCastException when bind is handed a root of
      // another type.
      return new FragmentWeather24hBinding((LinearLayoutCompat) rootView, rv24H);
    }
    // Reached only when rv24H is missing; id still holds R.id.rv24H, whose resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
