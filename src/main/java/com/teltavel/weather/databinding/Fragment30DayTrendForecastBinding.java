/*
 * Binds the fragment_30_day_trend_forecast layout, exposing its LinearLayoutCompat root, a
 * LineChart and a tip text view. inflate builds the tree and hands it to bind. bind looks up
 * tempChart and then tvTips by id, and builds the binding only when both are found.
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

import com.github.mikephil.charting.charts.LineChart;
import com.teltavel.weather.R;

public final class Fragment30DayTrendForecastBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LineChart tempChart;

    @NonNull
    public final AppCompatTextView tvTips;

    private Fragment30DayTrendForecastBinding(@NonNull LinearLayoutCompat rootView,
                                              @NonNull LineChart tempChart, @NonNull AppCompatTextView tvTips) {
        this.rootView = rootView;
        this.tempChart = tempChart;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static Fragment30DayTrendForecastBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Fragment30DayTrendForecastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching happens on the next
        // line when asked for, and it needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_30_day_trend_forecast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Fragment30DayTrendForecastBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.tempChart;
            LineChart tempChart = ViewBindings.findChildViewById(rootView, id);
            if (tempChart == null) {
                break missingId;
            }

            // Reached only after tempChart was found, so a failure from here on always names
            // tvTips.
            id = R.id.tvTips;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // A root that is not a LinearLayoutCompat throws ClassCastException here rather than
            // the missing-view error.
            return new Fragment30DayTrendForecastBinding((LinearLayoutCompat) rootView, tempChart,
                    tvTips);
        }
        // The resource name of the failing id goes into the NullPointerException message, so a
        // broken layout shows which view it lacks, not just a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
