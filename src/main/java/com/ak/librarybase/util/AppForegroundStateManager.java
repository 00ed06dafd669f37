package com.ak.librarybase.util;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Counts the app's visible activities (BaseActivity reports onStart/onStop); the app is in the
 * foreground while one is visible.
 */
public class AppForegroundStateManager {

    private static final AppForegroundStateManager instance = new AppForegroundStateManager();

    private final Set<Activity> visibleActivities = new HashSet<>();

    public static AppForegroundStateManager getInstance() {
        return instance;
    }

    public void onActivityVisible(Activity activity) {
        visibleActivities.add(activity);
    }

    public void onActivityNotVisible(Activity activity) {
        visibleActivities.remove(activity);
    }
}
