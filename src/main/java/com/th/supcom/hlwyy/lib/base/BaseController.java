package com.th.supcom.hlwyy.lib.base;

import android.app.Activity;

import com.th.supcom.hlwyy.lib.AppManager;

/**
 * Base class of controllers.
 */
public class BaseController {

    /**
     * The activity currently on top.
     *
     * @return the activity, or null when there is none
     */
    public static Activity getOwnActivity() {
        return AppManager.getInstance().currentActivity();
    }
}
