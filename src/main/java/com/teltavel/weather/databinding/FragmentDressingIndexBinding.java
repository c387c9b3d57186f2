/*
 * Binds fragment_dressing_index, exposing a LinearLayoutCompat root with one image view, three
 * RecyclerViews and three text views. inflate creates the view tree and delegates to bind. bind
 * finds the seven children in field order and builds the binding only if all are present;
 * otherwise it throws with the name of the first missing id.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class FragmentDressingIndexBinding implements ViewBinding {
    /**
     * Returned by getRoot as LinearLayoutCompat; bind fills it by casting the view it is given.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final RecyclerView rvDate;

    @NonNull
    public final RecyclerView rvInfo;

    @NonNull
    public final RecyclerView rvTwoDayWeather;

    @NonNull
    public final AppCompatTextView tvTips;

    @NonNull
    public final AppCompatTextView tvTips1;

    @NonNull
    public final AppCompatTextView tvTips2;

    /**
     * The seven child parameters come in the same order as the lookups in bind and the arguments
     * of its constructor call.
     */
    private FragmentDressingIndexBinding(@NonNull LinearLayoutCompat rootView,
                                         @NonNull AppCompatImageView ivImage, @NonNull RecyclerView rvDate,
                                         @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvTwoDayWeather,
                                         @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTips1,
                                         @NonNull AppCompatTextView tvTips2) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.rvDate = rvDate;
        this.rvInfo = rvInfo;
        this.rvTwoDayWeather = rvTwoDayWeather;
        this.tvTips = tvTips;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDressingIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDressingIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. A non-null parent only provides layout params, and
        // the attachToParent branch adds the root afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_dressing_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDressingIndexBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // The three RecyclerView lookups run back to back. If rvInfo is absent, rvDate has already
        // resolved, id is R.id.rvInfo, and rvTwoDayWeather is never looked up.
        missingId: {
            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.rvDate;
            RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
            if (rvDate == null) {
                break missingId;
            }

            id = R.id.rvInfo;
            RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvInfo == null) {
                break missingId;
            }

            id = R.id.rvTwoDayWeather;
            RecyclerView rvTwoDayWeather = ViewBindings.findChildViewById(rootView, id);
            if (rvTwoDayWeather == null) {
                break missingId;
            }

            // tvTips, tvTips1 and tvTips2 are three separate ids, and each is required; dropping
            // any one from the layout makes bind throw.
            id = R.id.tvTips;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTips1;
            AppCompatTextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips1 == null) {
                break missingId;
            }

            id = R.id.tvTips2;
            AppCompatTextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips2 == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root; any other root class throws
            // ClassCastException here after all lookups have passed.
            return new FragmentDressingIndexBinding((LinearLayoutCompat) rootView, ivImage, rvDate,
                    rvInfo, rvTwoDayWeather, tvTips, tvTips1, tvTips2);
        }
        // Reports the first missing child by its package:type/entry resource name instead of its
        // integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
