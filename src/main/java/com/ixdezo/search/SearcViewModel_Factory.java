/*
 * Supplies SearcViewModel objects for Dagger. Having no dependencies, create returns one shared
 * factory from InstanceHolder, and get calls the no-argument constructor each time.
 */
package com.ixdezo.search;

import dagger.internal.Factory;

public final class SearcViewModel_Factory implements Factory<SearcViewModel> {
  @Override
  public SearcViewModel get() {
    return newInstance();
  }

  public static SearcViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearcViewModel newInstance() {
    return new SearcViewModel();
  }

  private static final class InstanceHolder {
    private static final SearcViewModel_Factory INSTANCE = new SearcViewModel_Factory();
  }
}
