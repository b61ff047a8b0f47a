/*
 * Reads the simple-mode flag from DataManager under the SIMPLE_MODE key, falling back to false.
 */
package com.th.supcom.hlwyy.lib.utils;

import com.th.supcom.hlwyy.lib.commons.DataManager;

public class AppModeUtil {
    public static final String SIMPLE_MODE = "SIMPLE_MODE";

    public static boolean isSimpleMode() {
        return DataManager.getInstance().get(SIMPLE_MODE, Boolean.class, false);
    }

}
