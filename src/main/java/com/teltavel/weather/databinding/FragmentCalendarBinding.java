/*
 * Binds fragment_calendar, giving a ConstraintLayout root and nine child views: one ImageView,
 * seven TextViews and a plain View. bind checks the ids in a fixed order. It returns a fully
 * populated binding, or throws naming the first id it finds missing. The inflate overloads only
 * inflate and then call bind. Callers take every child from the public final fields, each assigned
 * once in the private constructor.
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

public final class FragmentCalendarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgJoinLunar;

    @NonNull
    public final TextView tvCalendarDate;

    @NonNull
    public final TextView tvCalendarDate2;

    @NonNull
    public final TextView tvHoliday;

    @NonNull
    public final TextView tvJiDetail;

    @NonNull
    public final TextView tvLunarJi;

    @NonNull
    public final TextView tvLunarYi;

    @NonNull
    public final TextView tvYiDetail;

    /**
     * Typed as plain View, so any view class under view_line_2 is accepted and this lookup can
     * never fail on type.
     */
    @NonNull
    public final View viewLine2;

    /**
     * Parameter order follows the order in which bind looks the views up, and must stay in step
     * with the constructor call at the end of bind.
     */
    private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView imgJoinLunar,
                                    @NonNull TextView tvCalendarDate, @NonNull TextView tvCalendarDate2,
                                    @NonNull TextView tvHoliday, @NonNull TextView tvJiDetail, @NonNull TextView tvLunarJi,
                                    @NonNull TextView tvLunarYi, @NonNull TextView tvYiDetail, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.imgJoinLunar = imgJoinLunar;
        this.tvCalendarDate = tvCalendarDate;
        this.tvCalendarDate2 = tvCalendarDate2;
        this.tvHoliday = tvHoliday;
        this.tvJiDetail = tvJiDetail;
        this.tvLunarJi = tvLunarJi;
        this.tvLunarYi = tvLunarYi;
        this.tvYiDetail = tvYiDetail;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container and the root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when a parent is given, it is used only to build
        // layout params. The root is added to parent below when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCalendarBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Lookups run in the order written. If both tvCalendarDate and tv_ji_detail were missing,
        // the error names tvCalendarDate, because the first null ends the block.
        missingId: {
            id = R.id.img_join_lunar;
            ImageView imgJoinLunar = ViewBindings.findChildViewById(rootView, id);
            if (imgJoinLunar == null) {
                break missingId;
            }

            id = R.id.tvCalendarDate;
            TextView tvCalendarDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCalendarDate == null) {
                break missingId;
            }

            id = R.id.tvCalendarDate2;
            TextView tvCalendarDate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCalendarDate2 == null) {
                break missingId;
            }

            id = R.id.tvHoliday;
            TextView tvHoliday = ViewBindings.findChildViewById(rootView, id);
            if (tvHoliday == null) {
                break missingId;
            }

            // The ids mix camel-case and underscore forms, and each R.id reference must match the
            // layout's id exactly, or this lookup returns null and bind throws.
            id = R.id.tv_ji_detail;
            TextView tvJiDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvJiDetail == null) {
                break missingId;
            }

            id = R.id.tv_lunar_ji;
            TextView tvLunarJi = ViewBindings.findChildViewById(rootView, id);
            if (tvLunarJi == null) {
                break missingId;
            }

            id = R.id.tv_lunar_yi;
            TextView tvLunarYi = ViewBindings.findChildViewById(rootView, id);
            if (tvLunarYi == null) {
                break missingId;
            }

            id = R.id.tvYiDetail;
            TextView tvYiDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvYiDetail == null) {
                break missingId;
            }

            id = R.id.view_line_2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // Casting rootView assumes a ConstraintLayout root; another root class throws
            // ClassCastException even though every child was found.
            return new FragmentCalendarBinding((ConstraintLayout) rootView, imgJoinLunar,
                    tvCalendarDate, tvCalendarDate2, tvHoliday, tvJiDetail, tvLunarJi, tvLunarYi,
                    tvYiDetail, viewLine2);
        }
        // id still holds the last id tried, which is the missing one, and getResourceName turns it
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
