/*
 * Binds the item_15_day_list layout. bind finds four required children (one ImageView and three
 * TextViews) under the ConstraintLayout root and builds the binding only when all four exist. The
 * inflate overloads inflate the layout and funnel into bind. The first missing id is reported as a
 * NullPointerException.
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

public final class Item15DayListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgWeatherIcon;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWeatherStatus;

    @NonNull
    public final TextView tvWeatherTemperature;

    /**
     * Private, so instances come only from bind once every lookup has succeeded.
     */
    private Item15DayListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imgWeatherIcon,
            @NonNull TextView tvTime,
            @NonNull TextView tvWeatherStatus,
            @NonNull TextView tvWeatherTemperature) {
        this.rootView = rootView;
        this.imgWeatherIcon = imgWeatherIcon;
        this.tvTime = tvTime;
        this.tvWeatherStatus = tvWeatherStatus;
        this.tvWeatherTemperature = tvWeatherTemperature;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Item15DayListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_* attributes get no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Item15DayListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflated item root the view passed to bind. attachToParent
        // true requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.item_15_day_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Item15DayListBinding bind(@NonNull View rootView) {
                // Holds the id of the lookup in progress, so a break leaves it pointing at the
                // view that was not found.
                int id;
        missingId:
                {
                    id = R.id.img_weather_icon;
                    // The generic lookup casts at this assignment, so a view with this id that is
                    // not an ImageView throws ClassCastException instead of the missing-view
                    // error.
                    ImageView imgWeatherIcon = ViewBindings.findChildViewById(rootView, id);
                    if (imgWeatherIcon == null) {
                        break missingId;
                    }

                    id = R.id.tv_time;
                    TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                    if (tvTime == null) {
                        break missingId;
                    }

                    id = R.id.tv_weather_status;
                    TextView tvWeatherStatus = ViewBindings.findChildViewById(rootView, id);
                    if (tvWeatherStatus == null) {
                        break missingId;
                    }

                    id = R.id.tv_weather_temperature;
                    TextView tvWeatherTemperature = ViewBindings.findChildViewById(rootView, id);
                    if (tvWeatherTemperature == null) {
                        break missingId;
                    }

                    // Reached only after all four lookups succeed; a root that is not a
                    // ConstraintLayout throws ClassCastException here.
                    return new Item15DayListBinding((ConstraintLayout) rootView, imgWeatherIcon, tvTime,
                            tvWeatherStatus, tvWeatherTemperature);
                }
                // For example, if img_weather_icon and tv_time are found but tv_weather_status is
                // not, the message ends with the "package:id/tv_weather_status" name.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
