package com.th.supcom.hlwyy.lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity stack, fed by the activity lifecycle; the activity created or resumed last is on top.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    public static class AppManagerHolder {
        public static final AppManager instance = new AppManager();
    }

    private final List<Activity> activityStack = new ArrayList<>();

    public static AppManager getInstance() {
        return AppManagerHolder.instance;
    }

    /**
     * The activity on top of the stack, or null.
     */
    public synchronized Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * Finishes every tracked activity.
     */
    public synchronized void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        onActivityCreated(activity, null);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
