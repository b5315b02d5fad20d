/*
 * Dagger factory for the pure client. Each get() fetches the default and logging interceptors from
 * their providers and passes them to the module, rejecting a null result.
 */
package com.ixdezo.network.di;

import com.ixdezo.network.interceptors.DefaultInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PureRetrofitProvideModule_ProvidesPureOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<DefaultInterceptor> defaultInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggerInterceptorProvider;

  public PureRetrofitProvideModule_ProvidesPureOkHttpClientFactory(Provider<DefaultInterceptor> defaultInterceptorProvider, Provider<HttpLoggingInterceptor> loggerInterceptorProvider) {
    this.defaultInterceptorProvider = defaultInterceptorProvider;
    this.loggerInterceptorProvider = loggerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both interceptors are fetched on every call, in the order the module method takes them.
    return providesPureOkHttpClient(defaultInterceptorProvider.get(), loggerInterceptorProvider.get());
  }

  /**
   * create only wraps the constructor.
   */
  public static PureRetrofitProvideModule_ProvidesPureOkHttpClientFactory create(Provider<DefaultInterceptor> defaultInterceptorProvider, Provider<HttpLoggingInterceptor> loggerInterceptorProvider) {
    return new PureRetrofitProvideModule_ProvidesPureOkHttpClientFactory(defaultInterceptorProvider, loggerInterceptorProvider);
  }

  /**
   * Static, so the module can be reached with both interceptors already in hand; a null from the
   * module throws NullPointerException.
   */
  public static OkHttpClient providesPureOkHttpClient(DefaultInterceptor defaultInterceptor, HttpLoggingInterceptor loggerInterceptor) {
    return Preconditions.checkNotNullFromProvides(PureRetrofitProvideModule.INSTANCE.providesPureOkHttpClient(defaultInterceptor, loggerInterceptor));
  }
}
