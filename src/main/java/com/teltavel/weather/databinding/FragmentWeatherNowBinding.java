/*
 * Turns the fragment_weather_now layout into an object with one typed field for each of eight
 * required child views, so callers read fields instead of repeating id lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each child by id in a fixed
 * order and calls the private constructor only when all of them exist. The first missing id is
 * reported through a NullPointerException, and a root that is not a ConstraintLayout fails at the
 * cast. The fields are final, so each instance stays tied to the one view tree it was bound from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavel.weather.R;

public final class FragmentWeatherNowBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivAiChatEnter;

    @NonNull
    public final LinearLayoutCompat llVideoPlay;

    @NonNull
    public final RecyclerView rvNowAndTomorrow;

    @NonNull
    public final AppCompatTextView tvAir;

    @NonNull
    public final AppCompatTextView tvNightWeatherThermal;

    @NonNull
    public final AppCompatTextView tvWeatherModerate;

    @NonNull
    public final AppCompatTextView tvWeatherStatus;

    @NonNull
    public final AppCompatTextView tvWeatherTemperature;

    private FragmentWeatherNowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivAiChatEnter,
            @NonNull LinearLayoutCompat llVideoPlay,
            @NonNull RecyclerView rvNowAndTomorrow,
            @NonNull AppCompatTextView tvAir,
            @NonNull AppCompatTextView tvNightWeatherThermal,
            @NonNull AppCompatTextView tvWeatherModerate,
            @NonNull AppCompatTextView tvWeatherStatus,
            @NonNull AppCompatTextView tvWeatherTemperature) {
        this.rootView = rootView;
        this.ivAiChatEnter = ivAiChatEnter;
        this.llVideoPlay = llVideoPlay;
        this.rvNowAndTomorrow = rvNowAndTomorrow;
        this.tvAir = tvAir;
        this.tvNightWeatherThermal = tvNightWeatherThermal;
        this.tvWeatherModerate = tvWeatherModerate;
        this.tvWeatherStatus = tvWeatherStatus;
        this.tvWeatherTemperature = tvWeatherTemperature;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWeatherNowBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no container to turn the root's layout_* XML
        // attributes into layout params; use the three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeatherNowBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the inflated root rather than the parent, which is
        // the view bind needs. Attaching is left to the explicit addView, so attachToParent true
        // with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_weather_now, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeatherNowBinding bind(@NonNull View rootView) {
                    // Assigned before each lookup so that, after any break, it still holds the id
                    // that failed; the code after the block turns that id into the error message.
                    int id;
            // A break out of this labeled block skips the return and falls through to the throw.
            // The label and the later String can share a name because Java keeps labels and
            // variables in separate namespaces.
            missingId:
                    {
                        id = R.id.ivAiChatEnter;
                        // findChildViewById is generic, so this assignment casts the found view. A
                        // view with this id but another type throws ClassCastException here
                        // instead of producing the missing-view error.
                        AppCompatImageView ivAiChatEnter = ViewBindings.findChildViewById(rootView, id);
                        if (ivAiChatEnter == null) {
                            break missingId;
                        }

                        // Lookups run in this fixed order, so if both llVideoPlay and tvAir were
                        // absent, the exception would name llVideoPlay only.
                        id = R.id.llVideoPlay;
                        LinearLayoutCompat llVideoPlay = ViewBindings.findChildViewById(rootView, id);
                        if (llVideoPlay == null) {
                            break missingId;
                        }

                        id = R.id.rvNowAndTomorrow;
                        RecyclerView rvNowAndTomorrow = ViewBindings.findChildViewById(rootView, id);
                        if (rvNowAndTomorrow == null) {
                            break missingId;
                        }

                        id = R.id.tvAir;
                        AppCompatTextView tvAir = ViewBindings.findChildViewById(rootView, id);
                        if (tvAir == null) {
                            break missingId;
                        }

                        id = R.id.tvNightWeatherThermal;
                        AppCompatTextView tvNightWeatherThermal = ViewBindings.findChildViewById(rootView, id);
                        if (tvNightWeatherThermal == null) {
                            break missingId;
                        }

                        id = R.id.tvWeatherModerate;
                        AppCompatTextView tvWeatherModerate = ViewBindings.findChildViewById(rootView, id);
                        if (tvWeatherModerate == null) {
                            break missingId;
                        }

                        id = R.id.tvWeatherStatus;
                        AppCompatTextView tvWeatherStatus = ViewBindings.findChildViewById(rootView, id);
                        if (tvWeatherStatus == null) {
                            break missingId;
                        }

                        id = R.id.tvWeatherTemperature;
                        AppCompatTextView tvWeatherTemperature = ViewBindings.findChildViewById(rootView, id);
                        if (tvWeatherTemperature == null) {
                            break missingId;
                        }

                        // Reached only when all eight lookups found a view; the cast requires the
                        // layout's root to be a ConstraintLayout.
                        return new FragmentWeatherNowBinding((ConstraintLayout) rootView, ivAiChatEnter,
                                llVideoPlay, rvNowAndTomorrow, tvAir, tvNightWeatherThermal, tvWeatherModerate,
                                tvWeatherStatus, tvWeatherTemperature);
                    }
                    // getResourceName returns the full "package:type/entry" form, so a missing
                    // tvAir yields "Missing required view with ID: " followed by the package name
                    // and ":id/tvAir".
                    String missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
