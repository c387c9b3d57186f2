/*
 * Wraps the dialog_storage_permissions layout so callers reach its root ConstraintLayout and five
 * child views through final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind, which finds each child by id and only then calls the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Each field is set
 * once in the constructor, so a built instance never holds a null view.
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

public final class DialogStoragePermissionsBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, whose return type is narrowed from View to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvLocation;

    private DialogStoragePermissionsBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView imgBg, @NonNull TextView tv1, @NonNull TextView tv2,
                                            @NonNull TextView tvCancel, @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCancel = tvCancel;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStoragePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStoragePermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets a non-null parent still supply layout params for the root, while
        // attaching is left to the attachToParent check below. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_storage_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStoragePermissionsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A null lookup breaks out of this block while id still holds the id just tried. For
        // example, a missing tv_2 leaves id at R.id.tv_2.
        missingId: {
            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, after all five lookups have succeeded.
            return new DialogStoragePermissionsBinding((ConstraintLayout) rootView, imgBg, tv1, tv2,
                    tvCancel, tvLocation);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // such as a name ending in id/tv_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
