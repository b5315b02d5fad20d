package com.ixdezo.profile_menu;

public final class R {

  private R() {}
}
