package com.ixdezo.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.ixdezo.bofp";

  public static final int VERSION_CODE = 118;

  public static final String VERSION_NAME = "2.5.1";

  public static final String FLAVOR = "googlePlay";

  public static final String APP_CENTER_SECRET = "";

  public static final String EXAMPLE = "release";

  public static final String DISTRIBUTION_URL = "market://details?id=com.ixdezo.bofp";
}
