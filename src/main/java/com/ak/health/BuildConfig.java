package com.ak.health;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.ak.health";
  public static final String BUILD_TYPE = "prod";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "v1.0.0";
  public static final String BASE_URL = "https://payment.health-app.example/";
  public static final String BASE_URL_HTTP = "http://wap.health-app.example/";
  public static final String TENANT_CODE = "0000";
}
