package com.sun.common_home;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IS_BUILD_MODULE = false;
  public static final boolean USE_CANARY = false;
  public static final boolean LOG_DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.sun.common_home";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 104;
  public static final String VERSION_NAME = "1.0.4";
  public static final String LIBRARY_PACKAGE_NAME = "com.sun.common_home";
}
