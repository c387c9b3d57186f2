/*
 * Binds fragment_day_15, whose FrameLayout root holds five FrameLayout containers, an
 * AppCompatImageView, a RecyclerView, a TitleBar from com.talrator.common.widget and four
 * AppCompat text views. inflate creates the tree, and bind resolves all twelve children in
 * declared order. Only when every lookup returns a view does bind build the binding. Those twelve
 * references stay fixed for the binding's life, and getRoot exposes the root typed as FrameLayout.
 */
package com.teltavel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;
import com.talrator.common.widget.TitleBar;

public final class FragmentDay15Binding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot; bind casts the root to FrameLayout
     * to fill it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frame24Hour;

    @NonNull
    public final FrameLayout frameCalendar;

    @NonNull
    public final FrameLayout frameFishing;

    @NonNull
    public final FrameLayout frameLife;

    @NonNull
    public final FrameLayout frameSunrise;

    @NonNull
    public final AppCompatImageView ivWeatherState;

    @NonNull
    public final RecyclerView rvDate;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvReleaseTime;

    @NonNull
    public final AppCompatTextView tvTemp;

    @NonNull
    public final AppCompatTextView tvWeatherState;

    @NonNull
    public final AppCompatTextView tvWeatherTempInfo;

    /**
     * Parameter order follows bind's lookup order. Reordering here without changing the
     * constructor call in bind would pass views into the wrong fields wherever the types match.
     */
    private FragmentDay15Binding(@NonNull FrameLayout rootView,
                                 @NonNull FrameLayout frame24Hour, @NonNull FrameLayout frameCalendar,
                                 @NonNull FrameLayout frameFishing, @NonNull FrameLayout frameLife,
                                 @NonNull FrameLayout frameSunrise, @NonNull AppCompatImageView ivWeatherState,
                                 @NonNull RecyclerView rvDate, @NonNull TitleBar titleBar,
                                 @NonNull AppCompatTextView tvReleaseTime, @NonNull AppCompatTextView tvTemp,
                                 @NonNull AppCompatTextView tvWeatherState,
                                 @NonNull AppCompatTextView tvWeatherTempInfo) {
        this.rootView = rootView;
        this.frame24Hour = frame24Hour;
        this.frameCalendar = frameCalendar;
        this.frameFishing = frameFishing;
        this.frameLife = frameLife;
        this.frameSunrise = frameSunrise;
        this.ivWeatherState = ivWeatherState;
        this.rvDate = rvDate;
        this.titleBar = titleBar;
        this.tvReleaseTime = tvReleaseTime;
        this.tvTemp = tvTemp;
        this.tvWeatherState = tvWeatherState;
        this.tvWeatherTempInfo = tvWeatherTempInfo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDay15Binding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching; the caller then places getRoot()
        // where it needs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDay15Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. A given parent still shapes the root's layout
        // params, and the addView below attaches the root only on request.
        View root = inflater.inflate(R.layout.fragment_day_15, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDay15Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Twelve checks run in sequence. If frameLife is missing, the four frames before it
        // resolve, id is set to R.id.frameLife, and the break skips the remaining eight lookups.
        missingId: {
            id = R.id.frame24Hour;
            FrameLayout frame24Hour = ViewBindings.findChildViewById(rootView, id);
            if (frame24Hour == null) {
                break missingId;
            }

            id = R.id.frameCalendar;
            FrameLayout frameCalendar = ViewBindings.findChildViewById(rootView, id);
            if (frameCalendar == null) {
                break missingId;
            }

            id = R.id.frameFishing;
            FrameLayout frameFishing = ViewBindings.findChildViewById(rootView, id);
            if (frameFishing == null) {
                break missingId;
            }

            id = R.id.frameLife;
            FrameLayout frameLife = ViewBindings.findChildViewById(rootView, id);
            if (frameLife == null) {
                break missingId;
            }

            id = R.id.frameSunrise;
            FrameLayout frameSunrise = ViewBindings.findChildViewById(rootView, id);
            if (frameSunrise == null) {
                break missingId;
            }

            id = R.id.ivWeatherState;
            AppCompatImageView ivWeatherState = ViewBindings.findChildViewById(rootView, id);
            if (ivWeatherState == null) {
                break missingId;
            }

            id = R.id.rvDate;
            // Only presence is checked. bind sets no adapter or layout manager on rvDate.
            RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
            if (rvDate == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // TitleBar lives in com.talrator.common.widget. A view with this id but of another type
            // throws ClassCastException at this assignment rather than being reported as missing.
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvReleaseTime;
            AppCompatTextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseTime == null) {
                break missingId;
            }

            id = R.id.tvTemp;
            AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }

            id = R.id.tvWeatherState;
            AppCompatTextView tvWeatherState = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherState == null) {
                break missingId;
            }

            id = R.id.tvWeatherTempInfo;
            AppCompatTextView tvWeatherTempInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherTempInfo == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view. The cast to FrameLayout throws
            // ClassCastException if the layout root is some other class.
            return new FragmentDay15Binding((FrameLayout) rootView, frame24Hour, frameCalendar,
                    frameFishing, frameLife, frameSunrise, ivWeatherState, rvDate, titleBar,
                    tvReleaseTime, tvTemp, tvWeatherState, tvWeatherTempInfo);
        }
        // id is the first id whose lookup returned null; its resource name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
