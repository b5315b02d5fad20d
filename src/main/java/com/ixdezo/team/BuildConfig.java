package com.ixdezo.team;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String DISTRIBUTION_URL = "market://details?id=com.ixdezo.bofp";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "googlePlay";

  public static final String LIBRARY_PACKAGE_NAME = "com.ixdezo.team";

  public static final String APP_CENTER_SECRET = "";
}
