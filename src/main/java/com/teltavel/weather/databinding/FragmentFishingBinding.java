/*
 * Binds fragment_fishing, exposing a ConstraintLayout root with an image, a RecyclerView and four
 * text views. The inflate overloads inflate the layout and defer to bind. bind resolves the six
 * children by id in a fixed order and constructs the binding only when none is absent. The private
 * constructor is the only place the final fields are set, so callers always see a complete set of
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class FragmentFishingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgFishingLogo;

    /**
     * Declared as RecyclerView; a view under layout_rc of another class makes the assignment in
     * bind throw ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final RecyclerView layoutRc;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvFishingDesc;

    @NonNull
    public final TextView tvFishingState;

    @NonNull
    public final TextView tvFishingTitle;

    /**
     * Arguments arrive in bind's lookup order; the constructor call at the end of bind must keep
     * that same order.
     */
    private FragmentFishingBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView imgFishingLogo, @NonNull RecyclerView layoutRc,
                                   @NonNull TextView tvDetail, @NonNull TextView tvFishingDesc,
                                   @NonNull TextView tvFishingState, @NonNull TextView tvFishingTitle) {
        this.rootView = rootView;
        this.imgFishingLogo = imgFishingLogo;
        this.layoutRc = layoutRc;
        this.tvDetail = tvDetail;
        this.tvFishingDesc = tvFishingDesc;
        this.tvFishingState = tvFishingState;
        this.tvFishingTitle = tvFishingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFishingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFishingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; a non-null parent only shapes layout params.
        // Attaching happens in the branch below and needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_fishing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFishingBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each failed lookup jumps past the return. For example, a missing tvFishingState leaves
        // id at R.id.tvFishingState, and tv_fishing_title is not checked.
        missingId: {
            id = R.id.img_fishing_logo;
            ImageView imgFishingLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgFishingLogo == null) {
                break missingId;
            }

            id = R.id.layout_rc;
            RecyclerView layoutRc = ViewBindings.findChildViewById(rootView, id);
            if (layoutRc == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvFishingDesc;
            TextView tvFishingDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFishingDesc == null) {
                break missingId;
            }

            id = R.id.tvFishingState;
            TextView tvFishingState = ViewBindings.findChildViewById(rootView, id);
            if (tvFishingState == null) {
                break missingId;
            }

            id = R.id.tv_fishing_title;
            TextView tvFishingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFishingTitle == null) {
                break missingId;
            }

            // Built only when all six lookups returned views; casting rootView throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentFishingBinding((ConstraintLayout) rootView, imgFishingLogo, layoutRc,
                    tvDetail, tvFishingDesc, tvFishingState, tvFishingTitle);
        }
        // id holds the first id that returned null, and getResourceName turns it into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
