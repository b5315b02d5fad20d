package com.ixdezo.calendar;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_buff_slot = 2131231584;

    public static int ic_buff_slot_unknown = 2131231585;

    public static int img_live_specials = 2131231984;

    public static int img_match_timeline = 2131231985;

    public static int sports_goalkeeper_catch = 2131232320;

    public static int sports_penalty_kick = 2131232331;

    private drawable() {}
  }
}
