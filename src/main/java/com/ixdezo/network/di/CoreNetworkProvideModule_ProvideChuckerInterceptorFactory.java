/*
 * Dagger factory for the Chucker interceptor. Each get() takes a context from the provider and
 * calls the module, rejecting a null result.
 */
package com.ixdezo.network.di;

import android.content.Context;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreNetworkProvideModule_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final Provider<Context> contextProvider;

  public CoreNetworkProvideModule_ProvideChuckerInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // Each call builds a new interceptor from the context the provider gives.
    return provideChuckerInterceptor(contextProvider.get());
  }

  public static CoreNetworkProvideModule_ProvideChuckerInterceptorFactory create(Provider<Context> contextProvider) {
    return new CoreNetworkProvideModule_ProvideChuckerInterceptorFactory(contextProvider);
  }

  /**
   * Static, so the module can be reached with a context already in hand, without a factory
   * instance; a null from the module throws NullPointerException.
   */
  public static ChuckerInterceptor provideChuckerInterceptor(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreNetworkProvideModule.INSTANCE.provideChuckerInterceptor(context));
  }
}
