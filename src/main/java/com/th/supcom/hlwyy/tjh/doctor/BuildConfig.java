package com.th.supcom.hlwyy.tjh.doctor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean APP_DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.th.supcom.hlwyy.tjh.doctor";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String PAGE_URL = "LOCAL";
  public static final String APP_ID = "HLW-YS-ANDROID";
  public static final int VERSION_CODE = 10505;
  public static final String VERSION_NAME = "1.5.5";
  //服务器地址
  public static final String APP_GATEWAY_URL = "https://gateway.example/app-gateway";
  public static final String UPGRADE_SERVER = "https://gateway.example/app-gateway";
  public static final String TRACKER_SERVER = "http://203.0.113.10:8080/framework-tracker-server/zipkin/traces";
  public static final String FILE_SERVER = "https://files.example/base-dev/app-gateway-server";
  //推送厂商
  public static final String ANDROID_APP_ID = "YOUR_ANDROID_APP_ID";
  public static final String THIRD_PUSH_NAME = "XIAOMI";
  public static final String WEB_RESOURCE_ID = "YOUR_WEB_RESOURCE_ID";
  public static final String WEB_LATEST_VERSION = "10510";
  public static final String VERSION_TYPE = "TJH";
}
