/*
 * Listens to the lifecycle of the app's activities through one shared instance. Each newly created
 * activity gets the watermark laid over it, and a background notice is only logged. Every other
 * callback is left empty.
 */
package com.th.supcom.hlwyy.tjh.doctor.init;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.th.supcom.hlwyy.tjh.doctor.ui.Watermark;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * 应用内Activity生命周期监听
 */
public class DoctorActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    /**
     * Created eagerly when the class loads, so getInstance always returns this same object.
     */
    private static final DoctorActivityLifecycleCallback instance = new DoctorActivityLifecycleCallback();

    private DoctorActivityLifecycleCallback() {
    }

    public static DoctorActivityLifecycleCallback getInstance() {
        return instance;
    }

    /**
     * 应用退居后台（所有界面不可见）
     */
    public void onApplicationBackground() {
        // Not one of the lifecycle callbacks, so it runs only when called directly, and it only
        // writes a debug log.
        Logger.dTag("HLWYY-DOCTOR", "应用退居后台");
    }

    /**
     * Posting to the decor view queues the call on the main thread, so show runs after the current
     * creation step returns. It runs once for every activity created.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Once onCreate has set the screen's content, the logged-in doctor's watermark is laid over it.
        activity.getWindow().getDecorView().post(() -> Watermark.getInstance().show(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
