package com.tencent.qcloud.xiaozhibo;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.tencent.qcloud.xiaozhibo";
  public static final String BUILD_TYPE = "prod";
  public static final String TENANT_CODE = "0000";
  public static final String BASE_URL = "https://payment.example/";
  public static final String BASE_URL_HTTP = "http://wap.example/";
}
