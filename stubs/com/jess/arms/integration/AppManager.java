package com.jess.arms.integration;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/** Stand-in for MVPArms' AppManager: keeps the open activities, fed by the application's lifecycle callbacks. */
public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> mActivities = new LinkedList<>();
    private Activity mCurrentActivity;

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** The last resumed activity, else the newest one still open. */
    public synchronized Activity getCurrentActivity() {
        if (mCurrentActivity != null) return mCurrentActivity;
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    public synchronized void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivities.contains(activity)) mActivities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
        if (mCurrentActivity == activity) mCurrentActivity = null;
    }
}
