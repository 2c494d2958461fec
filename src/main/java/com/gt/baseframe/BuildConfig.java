package com.gt.baseframe;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.gt.igt";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "iGTrelease";
  public static final int VERSION_CODE = 2000912;
  public static final String VERSION_NAME = "1.9.1";
  public static final boolean LOG_DEBUG = false;
  public static final String MESSAGE = "I am the base apk";
  public static final String PLATFORM = "all";
  public static final String channelID = "iGTrelease";
  public static final String TINKER_ID = "1.9.1";
}
