/*
 * Binds the item_15_day_line_list layout, which has ten required child views. Both inflate
 * overloads inflate the layout and pass the root to bind, which looks each child up by id in
 * declaration order. The private constructor runs only after all ten lookups succeed. The first
 * missing id ends binding with a NullPointerException naming it, and a root that is not a
 * ConstraintLayout fails at the cast. spaceView is typed as plain View, so only its presence is
 * checked, not its class.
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

public final class Item15DayLineListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgWeatherIcon1;

    @NonNull
    public final ImageView imgWeatherIcon2;

    /**
     * Declared as plain View, so any view type carrying R.id.spaceView is accepted.
     */
    @NonNull
    public final View spaceView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGoods;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWeatherStatus1;

    @NonNull
    public final TextView tvWeatherStatus2;

    @NonNull
    public final TextView tvWind;

    @NonNull
    public final TextView tvWindLevel;

    /**
     * Private, with bind as its only caller, so all ten fields are non-null in any instance.
     */
    private Item15DayLineListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imgWeatherIcon1,
            @NonNull ImageView imgWeatherIcon2,
            @NonNull View spaceView,
            @NonNull TextView tvDate,
            @NonNull TextView tvGoods,
            @NonNull TextView tvTime,
            @NonNull TextView tvWeatherStatus1,
            @NonNull TextView tvWeatherStatus2,
            @NonNull TextView tvWind,
            @NonNull TextView tvWindLevel) {
        this.rootView = rootView;
        this.imgWeatherIcon1 = imgWeatherIcon1;
        this.imgWeatherIcon2 = imgWeatherIcon2;
        this.spaceView = spaceView;
        this.tvDate = tvDate;
        this.tvGoods = tvGoods;
        this.tvTime = tvTime;
        this.tvWeatherStatus1 = tvWeatherStatus1;
        this.tvWeatherStatus2 = tvWeatherStatus2;
        this.tvWind = tvWind;
        this.tvWindLevel = tvWindLevel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Item15DayLineListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Item15DayLineListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, and attachToRoot false keeps the
        // returned view the item root. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_15_day_line_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Item15DayLineListBinding bind(@NonNull View rootView) {
                    // Set before every lookup so that after a break it still names the lookup that
                    // failed.
                    int id;
            // Any break skips the return below and reaches the throw after the block. Java keeps
            // the label and the String of the same name in separate namespaces.
            missingId:
                    {
                        id = R.id.img_weather_icon_1;
                        // The generic result is cast at this assignment, so a view with this id
                        // that is not an ImageView throws ClassCastException rather than counting
                        // as missing.
                        ImageView imgWeatherIcon1 = ViewBindings.findChildViewById(rootView, id);
                        if (imgWeatherIcon1 == null) {
                            break missingId;
                        }

                        id = R.id.img_weather_icon_2;
                        ImageView imgWeatherIcon2 = ViewBindings.findChildViewById(rootView, id);
                        if (imgWeatherIcon2 == null) {
                            break missingId;
                        }

                        id = R.id.spaceView;
                        // With View as the target type this cast cannot fail, so only a missing
                        // spaceView stops binding here.
                        View spaceView = ViewBindings.findChildViewById(rootView, id);
                        if (spaceView == null) {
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

                        id = R.id.tv_weather_status_2;
                        TextView tvWeatherStatus2 = ViewBindings.findChildViewById(rootView, id);
                        if (tvWeatherStatus2 == null) {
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

                        // Runs only when all ten views were found; the cast requires the item's
                        // root to be a ConstraintLayout.
                        return new Item15DayLineListBinding((ConstraintLayout) rootView, imgWeatherIcon1,
                                imgWeatherIcon2, spaceView, tvDate, tvGoods, tvTime, tvWeatherStatus1,
                                tvWeatherStatus2, tvWind, tvWindLevel);
                    }
                    // For example, if the first nine views exist but tv_wind_level does not, id is
                    // R.id.tv_wind_level and the message ends with its "package:id/tv_wind_level"
                    // name.
                    String missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
