/*
 * Holds string event keys. Each value equals its constant's name, so a sender and a receiver match
 * only when both use the same string.
 */
package com.th.supcom.hlwyy.tjh.doctor.data;

public class EventBusConstants {

    public static final String KEY_UPDATE_DOCTOR = "KEY_UPDATE_DOCTOR";//更新数字护士
    public static final String KEY_UPDATE_DOCTOR_TITLE = "KEY_UPDATE_DOCTOR_TITLE";//修改护士职称
    public static final String KEY_UPDATE_DOCTOR_BASE_INFO = "KEY_UPDATE_DOCTOR_BASE_INFO";//数字护士基本信息
    public static final String KEY_UPDATE_PLATEFORM_PARAM = "KEY_UPDATE_PLATEFORM_PARAM";//修改平台参数配置
    public static final String KEY_UPDATE_WORKBENCH_PARAM = "KEY_UPDATE_WORKBENCH_PARAM";//修改工作台参数配置
    public static final String KEY_UPDATE_CHECK_GROUP = "KEY_UPDATE_CHECK_GROUP";//修改参数组信息
    public static final String KEY_UPDATE_CHECK_ITEM = "KEY_UPDATE_CHECK_ITEM";//修改检查项

}
