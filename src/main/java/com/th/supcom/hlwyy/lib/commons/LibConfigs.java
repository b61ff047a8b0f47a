package com.th.supcom.hlwyy.lib.commons;

/**
 * Library settings, set by the app at start.
 */
public class LibConfigs {
    /**
     * Gateway URL; an API base URL of "GATEWAY" means this one.
     */
    public static String gatewayUrl;
    /**
     * Page URL, put in front of relative page addresses.
     */
    public static String pageUrl;
    /**
     * App id, used in request signatures.
     */
    public static String appId;
    /**
     * Terminal type, used in request signatures.
     */
    public static String terminalType;
    /**
     * Trace collector URL; no traces are sent while it is empty.
     */
    public static String trackerUrl;
    public static boolean isDebug;
    /**
     * Device id, used in request signatures.
     */
    public static String deviceId;
}
