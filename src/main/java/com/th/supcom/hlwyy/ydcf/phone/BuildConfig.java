package com.th.supcom.hlwyy.ydcf.phone;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.th.supcom.hlwyy.ydcf.xzrm.phone";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "devEnv";
  public static final int VERSION_CODE = 10000;
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean APP_DEBUG = false;
  public static final String PAGE_URL = "LOCAL";
  public static final String APP_GATEWAY_URL = "https://hospital.example/rds-xz-sc";
  public static final String VERSION_TYPE = "Release";
  public static final String TRACKER_SERVER = "http://192.168.10.130:8084/framework-tracker-server/zipkin/traces";
  public static final String RM_PAGE_URL = "LOCAL";
}
