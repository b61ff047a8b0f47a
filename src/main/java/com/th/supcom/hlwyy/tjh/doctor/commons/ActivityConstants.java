/*
 * Holds one string constant marking data loaded through the remote interface.
 */
package com.th.supcom.hlwyy.tjh.doctor.commons;

public class ActivityConstants {
    //接口访问，返回所有详细信息
    public static final String NETWORK_STATUS_REMOTE_DATA = "NETWORK_REMOTE_DATA";
}
