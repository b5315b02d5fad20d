package com.ixdezo.maintenance;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int maintenance_screen_bg = 2131232061;

    private drawable() {
    }
  }
}
