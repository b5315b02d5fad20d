package com.ixdezo.main;

public final class R {
  private R() {
  }

  public static final class id {
    public static int bottom_sheet = 2131362026;

    public static int compose_drawer_menu = 2131362185;

    public static int compose_nav_bar = 2131362187;

    public static int drawer_layout = 2131362331;

    public static int drawer_menu = 2131362332;

    public static int fragment_container = 2131362634;

    public static int main_layout = 2131363222;

    public static int main_leaderboard_nav_graph = 2131363223;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_main = 2131558607;

    private layout() {
    }
  }

  public static final class navigation {
    public static int main_leaderboard_nav_graph = 2131820547;

    public static int main_nav_graph = 2131820548;

    private navigation() {
    }
  }
}
