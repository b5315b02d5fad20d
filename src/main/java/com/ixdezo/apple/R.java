package com.ixdezo.apple;

public final class R {
  private R() {
  }

  public static final class id {
    public static int progress_circular = 2131363471;

    public static int web_view = 2131364717;

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_sign_in_with_apple = 2131558524;

    private layout() {
    }
  }

  public static final class style {
    public static int AppleAuthorizationDialogTheme = 2132082699;

    private style() {
    }
  }
}
