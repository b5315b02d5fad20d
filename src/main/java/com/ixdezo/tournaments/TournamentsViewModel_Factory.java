/*
 * Creates TournamentsViewModel, which takes no dependencies, so create hands out a single shared
 * factory. Each get call still builds a new view model.
 */
package com.ixdezo.tournaments;

import dagger.internal.Factory;

public final class TournamentsViewModel_Factory implements Factory<TournamentsViewModel> {
  @Override
  public TournamentsViewModel get() {
    return newInstance();
  }

  public static TournamentsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TournamentsViewModel newInstance() {
    return new TournamentsViewModel();
  }

  private static final class InstanceHolder {
    private static final TournamentsViewModel_Factory INSTANCE = new TournamentsViewModel_Factory();
  }
}
