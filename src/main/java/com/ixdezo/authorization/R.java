package com.ixdezo.authorization;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int auth_backgroud = 2131230883;

    public static int auth_bofp = 2131230884;

    public static int auth_foreground = 2131230885;

    public static int auth_logo = 2131230886;

    public static int bofp_ball = 2131231064;

    public static int bofp_logo = 2131231065;

    public static int mario = 2131232062;

    public static int visibility_off = 2131232395;

    public static int visibility_on = 2131232396;

    private drawable() {
    }
  }

  public static final class id {
    public static int auth_screen = 2131361958;

    private id() {
    }
  }

  public static final class integer {
    public static int com_vk_sdk_AppId = 2131427333;

    private integer() {
    }
  }

  public static final class navigation {
    public static int auth_nav_graph = 2131820544;

    private navigation() {
    }
  }

  public static final class string {
    public static int apple_client_id = 2132017244;

    public static int facebook_app_id = 2132018425;

    public static int facebook_client_token = 2132018426;

    public static int fb_login_protocol_scheme = 2132018453;

    public static int google_oauth_client_id = 2132018568;

    private string() {
    }
  }
}
