package com.ak.librarybase;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.ak.librarybase";
  public static final String BUILD_TYPE = "prod";
  // Field from the buildConfig DSL
  public static final String BASE_URL = "https://payment.shop.example/";
  public static final String BASE_URL_HTTP = "http://wap.shop.example/";
  public static final String TENANT_CODE = "0000";
}
