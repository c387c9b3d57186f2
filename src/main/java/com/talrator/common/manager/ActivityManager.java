/*
 * A process-wide singleton holds an ordered list of activities and updates it from lifecycle
 * callbacks. Creation and resume both move an activity to the end, and destruction removes it.
 * Paused and stopped activities stay listed, so the top can be one that has only been paused.
 * TipsDialog and KeFuUtils read getTopActivity, and finishActivity closes screens by class.
 */
package com.talrator.common.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the live activities through the application's lifecycle callbacks (registered by
 * BaseApplication). The top activity is the one resumed last that is not yet destroyed.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    public static final ActivityManager instance = new ActivityManager();

    /**
     * Each activity appears once, ordered by its last creation or resume; the newest is at the
     * end.
     */
    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return instance;
    }

    @Nullable
    public Activity getTopActivity() {
        // Null before any activity is created and after all are destroyed.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every live activity of exactly this class. */
    public void finishActivity(@NonNull Class<? extends Activity> clazz) {
        // Iterates over a copy, so callbacks that change the list cannot break the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class match: subclasses are left alone, and activities already finishing are
            // skipped.
            if (activity.getClass() == clazz && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Remove then add keeps one entry and moves it to the end.
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // A returning screen becomes top again, e.g. after a dialog activity above it closes.
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The previous entry becomes the top once this one is gone.
        activities.remove(activity);
    }
}
