/*
 * Shared string keys, tags and identifiers for the doctor app, plus the auto-login interval; every
 * member is a compile-time constant.
 */
package com.th.supcom.hlwyy.tjh.doctor.commons;

public class DoctorConstants {
    // 自定义EVENT名字
    public static final String EVENT_ACC_STATUS_CHANGED = "ACC_STATUS_CHANGED";

    // 自定义key
    public static final String KEY_DEPT_LIST = "dept-list";
    public static final String KEY_ACCOUNT_INFO = "account-info";
    public static final String KEY_ACCOUNT_LIST = "account-list";
    public static final String KEY_IM_INFO = "im-info";
    public static final String KEY_AUTO_LOGIN_FLAG = "auto-login";
    public static final String KEY_RECENT_USE_DEPT_LIST = "recent_use_dept-list";
    public static final String KEY_DEVICE_ID = "device-id";

    public static final String MEI_KANG_ACTIVITY_TAG = "MEI-KANG";

    public static final String DOCTOR_LOG_TAG = "HLWYY-DOCTOR";

    public static final String IM_ADMIN = "administrator";

    public static final String APP_ID = "HLW-YS-ANDROID";
    public static final String TERMINAL_TYPE = "Android";
    // 自动重新登录的时间间隔
    public static final long AUTO_LOGIN_INTERVAL = 1000 * 3600 * 24L * 15;
    public static final String WEB_APP_ID = "TJH_DOCTOR_WEB";
}
