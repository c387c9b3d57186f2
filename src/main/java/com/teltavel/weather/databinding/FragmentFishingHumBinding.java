/*
 * Binds fragment_fishing_hum, whose LinearLayoutCompat root holds a single LineChart. With only
 * one view to find, bind skips the labeled block and throws straight away when humChart is absent.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.teltavel.weather.R;

public final class FragmentFishingHumBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LineChart humChart;

    private FragmentFishingHumBinding(@NonNull LinearLayoutCompat rootView,
                                      @NonNull LineChart humChart) {
        this.rootView = rootView;
        this.humChart = humChart;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFishingHumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFishingHumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; the addView below needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_fishing_hum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFishingHumBinding bind(@NonNull View rootView) {
        // Only one id is looked up, so a failure can only name humChart.
        int id = R.id.humChart;
        LineChart humChart = ViewBindings.findChildViewById(rootView, id);
        if (humChart == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes a LinearLayoutCompat root; another root class throws ClassCastException
        // here.
        return new FragmentFishingHumBinding((LinearLayoutCompat) rootView, humChart);
    }
}
