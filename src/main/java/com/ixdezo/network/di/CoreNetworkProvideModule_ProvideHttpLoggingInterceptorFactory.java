/*
 * Dagger factory for the logging interceptor. It has no dependencies, so one shared factory
 * instance serves every create() call.
 */
package com.ixdezo.network.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreNetworkProvideModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    // Each call makes a new interceptor, with its level set from the build type.
    return provideHttpLoggingInterceptor();
  }

  public static CoreNetworkProvideModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(CoreNetworkProvideModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  /**
   * The holder class creates the single factory instance on its first access, i.e. the first
   * create().
   */
  private static final class InstanceHolder {
    private static final CoreNetworkProvideModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new CoreNetworkProvideModule_ProvideHttpLoggingInterceptorFactory();
  }
}
