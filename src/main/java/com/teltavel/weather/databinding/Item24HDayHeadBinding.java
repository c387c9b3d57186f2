/*
 * Binds the item_24_h_day_head layout. Its eleven required children include a WeatherLineView from
 * the app's widget package alongside an ImageView and nine TextViews. Both inflate overloads pass
 * the inflated root to bind, which looks the children up in declaration order and calls the
 * private constructor only when every one is present. The first missing id ends binding with a
 * NullPointerException naming it. A view of the wrong type or a root that is not a
 * ConstraintLayout fails with ClassCastException instead.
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
import com.teltavel.weather.widget.WeatherLineView;

public final class Item24HDayHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgWeatherIcon1;

    /**
     * Typed as WeatherLineView, so the view under R.id.layout_max_line must be that class or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final WeatherLineView layoutMaxLine;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGoods;

    @NonNull
    public final TextView tvMoisture;

    @NonNull
    public final TextView tvPressure;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWeatherStatus1;

    @NonNull
    public final TextView tvWind;

    @NonNull
    public final TextView tvWindLevel;

    /**
     * Private, with bind as its only caller, so all eleven fields are non-null in any instance.
     */
    private Item24HDayHeadBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imgWeatherIcon1,
            @NonNull WeatherLineView layoutMaxLine,
            @NonNull TextView tvDate,
            @NonNull TextView tvGoods,
            @NonNull TextView tvMoisture,
            @NonNull TextView tvPressure,
            @NonNull TextView tvTemperature,
            @NonNull TextView tvTime,
            @NonNull TextView tvWeatherStatus1,
            @NonNull TextView tvWind,
            @NonNull TextView tvWindLevel) {
        this.rootView = rootView;
        this.imgWeatherIcon1 = imgWeatherIcon1;
        this.layoutMaxLine = layoutMaxLine;
        this.tvDate = tvDate;
        this.tvGoods = tvGoods;
        this.tvMoisture = tvMoisture;
        this.tvPressure = tvPressure;
        this.tvTemperature = tvTemperature;
        this.tvTime = tvTime;
        this.tvWeatherStatus1 = tvWeatherStatus1;
        this.tvWind = tvWind;
        this.tvWindLevel = tvWindLevel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Item24HDayHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container turns the root's layout_* attributes into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Item24HDayHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the item root rather than the parent.
        // attachment then goes through addView, which throws NullPointerException when
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_24_h_day_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Item24HDayHeadBinding bind(@NonNull View rootView) {
                    // Assigned before every lookup so that, after a break, it identifies the view
                    // that was not found.
                    int id;
            // A break jumps past the return to the throw after the block. The label and the later
            // String share a name without conflict because Java keeps labels and variables in
            // separate namespaces.
            missingId:
                    {
                        id = R.id.img_weather_icon_1;
                        ImageView imgWeatherIcon1 = ViewBindings.findChildViewById(rootView, id);
                        if (imgWeatherIcon1 == null) {
                            break missingId;
                        }

                        id = R.id.layout_max_line;
                        // The generic lookup casts to WeatherLineView here, so a view with this id
                        // of another class throws ClassCastException rather than being reported as
                        // missing.
                        WeatherLineView layoutMaxLine = ViewBindings.findChildViewById(rootView, id);
                        if (layoutMaxLine == null) {
                            break missingId;
                        }

                        id = R.id.tv_date;
                        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
                        if (tvDate == null) {
                            break missingId;
                        }

                        id = R.id.tv_goods;
                        TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
                        if (tvGoods == null) {
                            break missingId;
                        }

                        id = R.id.tv_moisture;
                        TextView tvMoisture = ViewBindings.findChildViewById(rootView, id);
                        if (tvMoisture == null) {
                            break missingId;
                        }

                        id = R.id.tv_pressure;
                        TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
                        if (tvPressure == null) {
                            break missingId;
                        }

                        // The lookup order decides which id is reported: with tv_pressure and
                        // tv_temperature both absent, only tv_pressure appears in the exception.
                        id = R.id.tv_temperature;
                        TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
                        if (tvTemperature == null) {
                            break missingId;
                        }

                        id = R.id.tv_time;
                        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                        if (tvTime == null) {
                            break missingId;
                        }

                        id = R.id.tv_weather_status_1;
                        TextView tvWeatherStatus1 = ViewBindings.findChildViewById(rootView, id);
                        if (tvWeatherStatus1 == null) {
                            break missingId;
                        }

                        id = R.id.tv_wind;
                        TextView tvWind = ViewBindings.findChildViewById(rootView, id);
                        if (tvWind == null) {
                            break missingId;
                        }

                        id = R.id.tv_wind_level;
                        TextView tvWindLevel = ViewBindings.findChildViewById(rootView, id);
                        if (tvWindLevel == null) {
                            break missingId;
                        }

                        // Reached only after all eleven lookups found a view, and only when the
                        // root is a ConstraintLayout.
                        return new Item24HDayHeadBinding((ConstraintLayout) rootView, imgWeatherIcon1,
                                layoutMaxLine, tvDate, tvGoods, tvMoisture, tvPressure, tvTemperature, tvTime,
                                tvWeatherStatus1, tvWind, tvWindLevel);
                    }
                    // getResourceName gives the "package:type/entry" form, so a missing
                    // tv_wind_level yields "Missing required view with ID: " followed by the
                    // package name and ":id/tv_wind_level".
                    String missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
