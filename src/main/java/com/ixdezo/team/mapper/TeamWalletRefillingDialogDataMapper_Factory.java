/*
 * Builds TeamWalletRefillingDialogDataMapper through its no-argument constructor. The factory has
 * no dependencies, so create() hands out one shared instance.
 */
package com.ixdezo.team.mapper;

import dagger.internal.Factory;

public final class TeamWalletRefillingDialogDataMapper_Factory implements Factory<TeamWalletRefillingDialogDataMapper> {
  @Override
  public TeamWalletRefillingDialogDataMapper get() {
    return newInstance();
  }

  public static TeamWalletRefillingDialogDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeamWalletRefillingDialogDataMapper newInstance() {
    return new TeamWalletRefillingDialogDataMapper();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it, and the
   * JVM runs its initialisation once.
   */
  private static final class InstanceHolder {
    private static final TeamWalletRefillingDialogDataMapper_Factory INSTANCE = new TeamWalletRefillingDialogDataMapper_Factory();
  }
}
