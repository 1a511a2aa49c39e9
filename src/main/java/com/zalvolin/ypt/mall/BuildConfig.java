package com.zalvolin.ypt.mall;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.guanglai.ypt.mall";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "guanglai";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.1";
  public static final boolean DEBUG = false;
}
