/*
 * Process-wide registry of open activities, held in an ArrayList with the newest last and shared
 * through a lazily created singleton. Lookups compare exact runtime classes. The finish helpers
 * pop entries off the end before calling finish, so a later removeActivity from onDestroy finds
 * nothing left to remove.
 */
package com.fenralia.ananzu.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first. BaseActivity adds each one in onCreate and removes it
 * in onDestroy.
 */
public class ActivityStack {

    /**
     * Created on the first getInstance call and never replaced.
     */
    private static ActivityStack instance;
    private final List<Activity> activities = new ArrayList<Activity>();

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Forgets the activity without finishing it.
     */
    public void removeActivity(Activity activity) {
        // Removes the first equal entry; an activity that is not in the list leaves it unchanged.
        activities.remove(activity);
    }

    public boolean containsActivity(Class<?> cls) {
        return countActivities(cls) > 0;
    }

    public int countActivities(Class<?> cls) {
        int count = 0;
        for (Activity activity : activities) {
            // Exact class match, so subclasses of cls are not counted.
            if (activity.getClass() == cls) {
                count++;
            }
        }
        return count;
    }

    public void finishAll() {
        // Iterates over a copy, so the loop is unaffected if the list changes while activities
        // finish.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Finishes, newest first, every activity above the newest one of the class; that one too when
     * includeSelf is set. Nothing happens when none is open.
     */
    public void finishUntilClass(Class<?> cls, boolean includeSelf) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == cls) {
                // Example: with [A, B, C, D] and cls B, i is 1; includeSelf false keeps A and B,
                // while true keeps only A.
                finishAbove(includeSelf ? i : i + 1);
                return;
            }
        }
    }

    /**
     * Finishes every activity above the oldest one of the class; that one too when includeSelf is
     * set. With two of the class open and includeSelf false, only the older one stays.
     */
    public void finishFromClass(Class<?> cls, boolean includeSelf) {
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i).getClass() == cls) {
                finishAbove(includeSelf ? i : i + 1);
                return;
            }
        }
    }

    private void finishAbove(int from) {
        while (activities.size() > from) {
            activities.remove(activities.size() - 1).finish();
        }
    }
}
