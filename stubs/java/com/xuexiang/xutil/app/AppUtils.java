// Stand-in for the XUtil library's AppUtils (com.xuexiang.xutil.app), written from this project's calls; not the maker's code.
package com.xuexiang.xutil.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.xuexiang.xutil.XUtil;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppPackageName() {
        return XUtil.getContext().getPackageName();
    }

    public static String getPackageName() {
        return getAppPackageName();
    }

    /**
     * @return the versionName of the installed package, or "" when it cannot be read
     */
    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * @return the versionCode of the installed package, or -1 when it cannot be read
     */
    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? -1 : info.versionCode;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return XUtil.getContext().getPackageManager().getPackageInfo(getAppPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
