/*
 * Process-wide list of activities that register themselves, so all of them can be finished at
 * once.
 */
package com.telmevia.qipei.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, in the order they were created.
 */
public class MyActivityManager {
    private static final MyActivityManager instance = new MyActivityManager();
    /**
     * Holds strong references, so an activity stays reachable until it calls removeActivity.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static MyActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity; each removes itself in its onDestroy.
     */
    public void clearAllActivity() {
        // Loops over a copy, so an activity removing itself cannot disturb the loop. Activities
        // already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
