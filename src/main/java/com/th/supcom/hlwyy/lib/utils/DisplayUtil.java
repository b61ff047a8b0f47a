/*
 * Builds contexts and resources whose configuration carries a given font scale. Each method
 * changes a copy of the configuration, so the caller's configuration stays untouched.
 */
package com.th.supcom.hlwyy.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class DisplayUtil {

    public static Context attachBaseContext(Context context, float fontScale) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.fontScale = fontScale;
        return context.createConfigurationContext(config);
    }

    public static Resources getResources(Context context, Resources resources, float fontScale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        // A new configuration context is created only when the scale differs; otherwise the same
        // Resources object is returned.
        if (configuration.fontScale != fontScale) {
            configuration.fontScale = fontScale;
            Context configurationContext = context.createConfigurationContext(configuration);
            return configurationContext.getResources();
        } else {
            return resources;
        }
    }

    public static void recreate(Activity activity) {
        activity.recreate();
    }
}
