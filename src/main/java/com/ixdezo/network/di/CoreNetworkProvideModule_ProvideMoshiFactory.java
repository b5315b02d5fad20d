/*
 * Dagger factory for Moshi. It needs nothing, so create() returns one shared factory instance.
 */
package com.ixdezo.network.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreNetworkProvideModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    // Builds a fresh Moshi on every call.
    return provideMoshi();
  }

  public static CoreNetworkProvideModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(CoreNetworkProvideModule.INSTANCE.provideMoshi());
  }

  /**
   * Initialized on first access of the holder, i.e. on the first create().
   */
  private static final class InstanceHolder {
    private static final CoreNetworkProvideModule_ProvideMoshiFactory INSTANCE = new CoreNetworkProvideModule_ProvideMoshiFactory();
  }
}
