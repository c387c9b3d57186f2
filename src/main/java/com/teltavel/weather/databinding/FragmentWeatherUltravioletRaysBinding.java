/*
 * Binds the fragment_weather_ultraviolet_rays layout. bind resolves five required children under
 * the root, one SeekBar and four TextViews, and builds the binding only when all five exist.
 * Otherwise it throws a NullPointerException naming the first id it could not find. The inflate
 * overloads inflate the layout and both end in bind, while getRoot returns the ConstraintLayout
 * root.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class FragmentWeatherUltravioletRaysBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SeekBar seekbarUv;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvUVState;

    @NonNull
    public final TextView tvUvTitle;

    /**
     * Private so instances come only from bind, after every lookup has succeeded.
     */
    private FragmentWeatherUltravioletRaysBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SeekBar seekbarUv,
            @NonNull TextView tvDetail,
            @NonNull TextView tvTips,
            @NonNull TextView tvUVState,
            @NonNull TextView tvUvTitle) {
        this.rootView = rootView;
        this.seekbarUv = seekbarUv;
        this.tvDetail = tvDetail;
        this.tvTips = tvTips;
        this.tvUVState = tvUVState;
        this.tvUvTitle = tvUvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWeatherUltravioletRaysBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container-specific layout params are built for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeatherUltravioletRaysBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the inflated root itself. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_weather_ultraviolet_rays, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeatherUltravioletRaysBinding bind(@NonNull View rootView) {
                    // A break out of the labeled block leaves this at the id that failed, which
                    // the throw after the block reports.
                    int id;
            missingId:
                    {
                        id = R.id.seekbar_uv;
                        // The generic lookup casts to SeekBar at this assignment, so a non-SeekBar
                        // view with this id raises ClassCastException instead of the missing-view
                        // error.
                        SeekBar seekbarUv = ViewBindings.findChildViewById(rootView, id);
                        if (seekbarUv == null) {
                            break missingId;
                        }

                        id = R.id.tvDetail;
                        TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
                        if (tvDetail == null) {
                            break missingId;
                        }

                        id = R.id.tvTips;
                        TextView tvTips = ViewBindings.findChildViewById(rootView, id);
                        if (tvTips == null) {
                            break missingId;
                        }

                        id = R.id.tvUVState;
                        TextView tvUVState = ViewBindings.findChildViewById(rootView, id);
                        if (tvUVState == null) {
                            break missingId;
                        }

                        id = R.id.tv_uv_title;
                        TextView tvUvTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvUvTitle == null) {
                            break missingId;
                        }

                        // Reached only after all five views were found, and only works when the
                        // root is a ConstraintLayout.
                        return new FragmentWeatherUltravioletRaysBinding((ConstraintLayout) rootView, seekbarUv,
                                tvDetail, tvTips, tvUVState, tvUvTitle);
                    }
                    // For example, if seekbar_uv and tvDetail are found but tvTips is not, id is
                    // R.id.tvTips and the message ends with its "package:id/tvTips" name.
                    String missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
