package com.talsalix;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.talsalix";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "35";
  public static final int VERSION_CODE = 44;
}
