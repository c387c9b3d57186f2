/*
 * Binds the fragment_weather_sunrise layout. inflate builds the view tree and passes its root to
 * bind, which looks up eight required children by id in a fixed order and constructs the binding
 * only if every one is present. If a child is absent, the first absent id is reported through a
 * NullPointerException. On success the binding exposes the ConstraintLayout root and the eight
 * children as final fields that never change afterwards.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class FragmentWeatherSunriseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView arcView;

    @NonNull
    public final AppCompatImageView ivSun;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv1Time;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv3Time;

    @NonNull
    public final TextView tvSun;

    /**
     * Private, with bind as its sole caller, so each field is known to be non-null once an
     * instance exists.
     */
    private FragmentWeatherSunriseBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView arcView,
            @NonNull AppCompatImageView ivSun,
            @NonNull TextView tv1,
            @NonNull TextView tv1Time,
            @NonNull TextView tv2,
            @NonNull TextView tv3,
            @NonNull TextView tv3Time,
            @NonNull TextView tvSun) {
        this.rootView = rootView;
        this.arcView = arcView;
        this.ivSun = ivSun;
        this.tv1 = tv1;
        this.tv1Time = tv1Time;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv3Time = tv3Time;
        this.tvSun = tvSun;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWeatherSunriseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container turns the root's layout_* attributes into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeatherSunriseBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root rather than the
        // parent. Attaching then happens through addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_weather_sunrise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeatherSunriseBinding bind(@NonNull View rootView) {
                    // Holds the id of the lookup in progress, so the code after the block can name
                    // whichever lookup broke out.
                    int id;
            missingId:
                    {
                        id = R.id.arcView;
                        // The generic lookup casts at this assignment, so a view with this id that
                        // is not an AppCompatImageView throws ClassCastException rather than
                        // counting as missing.
                        AppCompatImageView arcView = ViewBindings.findChildViewById(rootView, id);
                        if (arcView == null) {
                            break missingId;
                        }

                        id = R.id.ivSun;
                        AppCompatImageView ivSun = ViewBindings.findChildViewById(rootView, id);
                        if (ivSun == null) {
                            break missingId;
                        }

                        // The resource ids here keep their underscores (tv_1, tv_1_time) while the
                        // fields drop them, so renaming an id means changing this lookup, not just
                        // the field.
                        id = R.id.tv_1;
                        TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                        if (tv1 == null) {
                            break missingId;
                        }

                        id = R.id.tv_1_time;
                        TextView tv1Time = ViewBindings.findChildViewById(rootView, id);
                        if (tv1Time == null) {
                            break missingId;
                        }

                        id = R.id.tv_2;
                        TextView tv2 = ViewBindings.findChildViewById(rootView, id);
                        if (tv2 == null) {
                            break missingId;
                        }

                        id = R.id.tv_3;
                        TextView tv3 = ViewBindings.findChildViewById(rootView, id);
                        if (tv3 == null) {
                            break missingId;
                        }

                        id = R.id.tv_3_time;
                        TextView tv3Time = ViewBindings.findChildViewById(rootView, id);
                        if (tv3Time == null) {
                            break missingId;
                        }

                        id = R.id.tv_sun;
                        TextView tvSun = ViewBindings.findChildViewById(rootView, id);
                        if (tvSun == null) {
                            break missingId;
                        }

                        // Runs only when no lookup broke out. A root that is not a
                        // ConstraintLayout throws ClassCastException here, even after every child
                        // was found.
                        return new FragmentWeatherSunriseBinding((ConstraintLayout) rootView, arcView, ivSun,
                                tv1, tv1Time, tv2, tv3, tv3Time, tvSun);
                    }
                    // For example, if arcView is present and ivSun is absent, id still holds
                    // R.id.ivSun and the message ends with that resource's name in
                    // "package:id/ivSun" form.
                    String missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
