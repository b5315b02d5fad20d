package com.ixdezo.stories;

public final class R {
  private R() {}

  public static final class drawable {
    public static int background_basketball = 2131230892;

    public static int background_cups = 2131230893;

    public static int background_custom_1 = 2131230894;

    public static int background_custom_2 = 2131230895;

    public static int background_custom_tournament = 2131230896;

    public static int background_final = 2131230897;

    public static int background_hockey = 2131230898;

    public static int background_ladder = 2131230899;

    public static int background_ladder_cloud = 2131230900;

    public static int background_soccer = 2131230901;

    public static int background_stocks = 2131230902;

    public static int background_super_express = 2131230903;

    public static int background_tennis = 2131230904;

    public static int background_time_spent = 2131230905;

    public static int subtract = 2131232347;

    public static int tennis_ball = 2131232388;

    public static int watch = 2131232397;

    public static int watch_clip = 2131232398;

    private drawable() {}
  }
}
