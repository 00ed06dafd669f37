/*
 * Tracks open activities in static collections: a stack of every registered activity and a
 * separate set of those in the login flow. Callers add and remove entries themselves. exitLogin
 * finishes each login activity, and finishActivity finishes the first stacked activity of a given
 * class. exitApp finishes and removes all of them, and getLastContext returns the most recently
 * added one, or the given context when the stack is empty.
 */
package com.ak.librarybase.helper;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;

public class ActivityHelper {
    private static Stack<Activity> allActivities;
    private static Set<Activity> loginActList;

    private static final ActivityHelper helper = new ActivityHelper();

    /**
     * The private constructor runs once, when the class builds its singleton at load time, and
     * that is what creates both static collections.
     */
    private ActivityHelper() {
        allActivities = new Stack<>();
        loginActList = new HashSet<>();
    }

    public static ActivityHelper get() {
        return helper;
    }

    public static void addLoginList(Activity activity) {
        loginActList.add(activity);
    }

    public static void exitLogin() {
        synchronized (loginActList) {
            for (Activity activity : loginActList) {
                activity.finish();
            }
        }
    }

    public static void removeLoginActivity(Activity activity) {
        loginActList.remove(activity);
    }

    public static void addActivity(Activity act) {
        allActivities.add(act);
    }

    public static void removeActivity(Activity act) {
        allActivities.remove(act);
    }

    /**
     * Walks from the bottom of the stack, dropping null entries, and stops after finishing the
     * first activity whose exact class equals cls; subclasses do not match.
     */
    public static void finishActivity(Class<?> cls) {
        if (allActivities == null) return;
        Iterator<Activity> it = allActivities.iterator();
        while (it.hasNext()) {
            Activity ac = it.next();
            if (ac == null) {
                it.remove();
            } else if (ac.getClass().equals(cls)) {
                it.remove();
                ac.finish();
                return;
            }
        }
    }

    public static Context getLastContext(Context cxt) {
        synchronized (allActivities) {
            if (null == allActivities || allActivities.isEmpty()) {
                return cxt;
            }

            return allActivities.lastElement();
        }
    }

    public static void exitApp() {
        if (allActivities == null) return;
        synchronized (allActivities) {
            Iterator<Activity> it = allActivities.iterator();
            while (it.hasNext()) {
                Activity ac = it.next();
                if (ac == null) {
                    it.remove();
                } else {
                    ac.finish();
                    it.remove();
                }
            }
        }
    }

}
