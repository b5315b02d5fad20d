package com.ixdezo.challenges;

public final class R {
  private R() {}

  public static final class dimen {
    public static int gates_margin = 2131165434;
    public static int gates_margin_penalty = 2131165435;
    public static int slide_distance_ladder_penalty = 2131166065;

    private dimen() {}
  }

  public static final class drawable {
    public static int dialog_bg_shape = 2131231244;

    public static int gradient_ladder_shadow = 2131231328;
    public static int gradient_ladder_shadow_green = 2131231329;
    public static int gradient_ladder_shadow_red = 2131231330;

    public static int img_football_ball_ladder = 2131231967;
    public static int img_fragment_01 = 2131231971;
    public static int img_fragment_02 = 2131231972;
    public static int img_fragment_03 = 2131231973;
    public static int img_fragment_04 = 2131231974;
    public static int img_fragment_05 = 2131231975;
    public static int img_fragment_06 = 2131231976;
    public static int img_fragment_07 = 2131231977;
    public static int img_fragment_08 = 2131231978;
    public static int img_fragment_09 = 2131231979;
    public static int img_penalty_challenges_gates = 2131232010;
    public static int img_target_miss = 2131232018;
    public static int img_target_miss_grey = 2131232019;
    public static int img_target_not_selected = 2131232020;
    public static int img_target_selected = 2131232021;
    public static int img_user_tournament_activity = 2131232026;

    public static int penalty_ball_stand_shape = 2131232136;
    public static int reward_bg_shape = 2131232150;

    private drawable() {}
  }

  public static final class id {
    public static int fl_bot_left = 2131362588;
    public static int fl_bot_right = 2131362589;
    public static int fl_center_bot = 2131362590;
    public static int fl_center_top = 2131362591;
    public static int fl_top_left = 2131362595;
    public static int fl_top_right = 2131362596;

    public static int img_currency = 2131362877;

    public static int iv_background = 2131362988;
    public static int iv_ball = 2131362990;
    public static int iv_img = 2131363021;
    public static int iv_prize = 2131363040;
    public static int iv_shadow = 2131363051;

    public static int layout = 2131363095;
    public static int line1 = 2131363133;
    public static int line2 = 2131363134;
    public static int ll_reward = 2131363173;

    public static int penalty_game_reward_inner_dialog = 2131363401;
    public static int penalty_gates = 2131363402;

    public static int reward_view = 2131363531;

    public static int stand_ball = 2131363752;

    public static int text_hint = 2131363926;
    public static int text_main = 2131363930;

    public static int tv_hint1 = 2131364204;
    public static int tv_hint2 = 2131364205;
    public static int tv_prize_miss = 2131364249;
    public static int tv_prize_name = 2131364250;
    public static int tv_prize_name_subtitle = 2131364251;
    public static int tv_text = 2131364312;
    public static int tv_title_1 = 2131364328;
    public static int tv_title_2 = 2131364329;

    private id() {}
  }

  public static final class layout {
    public static int fragment_challenges_penalty_game = 2131558569;

    public static int item_challenges_ladder_gates_ball = 2131558716;

    public static int penalty_game_reward_inner_dialog = 2131558999;

    public static int prizes_layout = 2131559001;

    public static int view_challenges_ladder_gates = 2131559019;

    private layout() {}
  }

  public static final class string {
    public static int theme_description_for_api = 2132019917;

    private string() {}
  }

  public static final class style {
    public static int DialogTransparent = 2132083028;
    public static int OlimpBottomSheet_Transparent = 2132083147;

    private style() {}
  }
}
