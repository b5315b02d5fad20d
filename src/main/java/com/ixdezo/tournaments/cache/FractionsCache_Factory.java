/*
 * Creates FractionsCache, which needs no dependencies. create returns one shared factory, and each
 * get or newInstance call builds a separate cache object.
 */
package com.ixdezo.tournaments.cache;

import dagger.internal.Factory;

public final class FractionsCache_Factory implements Factory<FractionsCache> {
  @Override
  public FractionsCache get() {
    return newInstance();
  }

  public static FractionsCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FractionsCache newInstance() {
    return new FractionsCache();
  }

  private static final class InstanceHolder {
    private static final FractionsCache_Factory INSTANCE = new FractionsCache_Factory();
  }
}
