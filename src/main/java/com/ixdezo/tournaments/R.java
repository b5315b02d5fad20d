package com.ixdezo.tournaments;

public final class R {
  private R() {
  }

  public static final class id {
    public static int tournaments_screen = 2131364008;

    private id() {
    }
  }

  public static final class navigation {
    public static int tournaments_nav_graph = 2131820552;

    private navigation() {
    }
  }
}
