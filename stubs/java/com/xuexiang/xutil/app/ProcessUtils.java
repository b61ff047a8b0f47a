// Stand-in for the XUtil library's ProcessUtils (com.xuexiang.xutil.app), written from this project's calls; not the maker's code.
package com.xuexiang.xutil.app;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.xuexiang.xutil.XUtil;

import java.util.List;

public final class ProcessUtils {

    private ProcessUtils() {
    }

    /**
     * True when this process carries the package's own name (the one the launcher starts).
     * A process whose name cannot be found is taken as the main one.
     */
    public static boolean isMainProcess() {
        Context context = XUtil.getContext();
        String name = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    name = info.processName;
                }
            }
        }
        return TextUtils.isEmpty(name) || name.equals(context.getPackageName());
    }
}
