package com.ixdezo.app;

public final class R {
  private R() {
  }

  public static final class color {
    public static int splash_background = 2131100572;

    private color() {
    }
  }

  public static final class drawable {
    public static int android_splash_logo = 2131230882;

    public static int avd_anim = 2131230889;

    public static int branding_image = 2131231066;

    public static int ic_launcher_background = 2131231697;

    public static int ic_launcher_foreground = 2131231698;

    public static int ic_launcher_spring_background = 2131231699;

    public static int ic_launcher_spring_foreground = 2131231700;

    public static int icon_grinch_foreground = 2131231957;

    public static int splash_background = 2131232309;

    private drawable() {
    }
  }

  public static final class id {
    public static int fragment_container = 2131362634;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_main = 2131558431;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_christmas = 2131755009;

    public static int ic_launcher_christmas_round = 2131755010;

    public static int ic_launcher_round = 2131755011;

    public static int ic_launcher_spring = 2131755012;

    public static int ic_launcher_spring_round = 2131755013;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 2132017220;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017806;

    public static int default_web_client_id = 2132018284;

    public static int firebase_database_url = 2132018494;

    public static int gcm_defaultSenderId = 2132018535;

    public static int google_api_key = 2132018565;

    public static int google_app_id = 2132018566;

    public static int google_crash_reporting_api_key = 2132018567;

    public static int google_storage_bucket = 2132018569;

    public static int project_id = 2132019261;

    private string() {
    }
  }

  public static final class style {
    public static int LaunchTheme = 2132083115;

    private style() {
    }
  }
}
