package com.ixdezo.team;

public final class R {
  private R() {}
}
