/*
 * Inflates or wraps the fishing temperature layout and keeps its LinearLayoutCompat root and a
 * RecyclerView as final fields. Both inflate overloads go through bind, which finds the list by
 * id. bind then either returns a binding with both views set or throws a NullPointerException that
 * names the missing id.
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

public final class FragmentFishingTempBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvDateTemp;

  /**
   * Only bind calls this, and only once the RecyclerView lookup has succeeded.
   */
  private FragmentFishingTempBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvDateTemp) {
    this.rootView = rootView;
    this.rvDateTemp = rvDateTemp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFishingTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFishingTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so the returned view is the layout root and not the
    // parent; it is added by hand afterwards. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_fishing_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFishingTempBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.rvDateTemp;
      RecyclerView rvDateTemp = ViewBindings.findChildViewById(rootView, id);
      if (rvDateTemp == null) {
        break missingId;
      }

      return new FragmentFishingTempBinding((LinearLayoutCompat) rootView, rvDateTemp);
    }
    // id still holds R.id.rvDateTemp here, since that is the only lookup; its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
