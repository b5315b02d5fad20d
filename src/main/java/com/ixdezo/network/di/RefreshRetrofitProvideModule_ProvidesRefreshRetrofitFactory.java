/*
 * Builds a Retrofit instance from a converter factory and an OkHttpClient by calling
 * RefreshRetrofitProvideModule.INSTANCE.providesRefreshRetrofit, and rejects a null result. The
 * converter factory is resolved at once. The client is wrapped in DoubleCheck.lazy, so it is
 * created only when the module code first calls get() on the Lazy, and that Lazy reuses it
 * afterwards.
 */
package com.ixdezo.network.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RefreshRetrofitProvideModule_ProvidesRefreshRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public RefreshRetrofitProvideModule_ProvidesRefreshRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // A new Lazy is made on each get(), so the cached client is shared only within one Retrofit
    // build and not across calls.
    return providesRefreshRetrofit(DoubleCheck.lazy(okHttpClientProvider), converterFactoryProvider.get());
  }

  public static RefreshRetrofitProvideModule_ProvidesRefreshRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new RefreshRetrofitProvideModule_ProvidesRefreshRetrofitFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static Retrofit providesRefreshRetrofit(Lazy<OkHttpClient> okHttpClient,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(RefreshRetrofitProvideModule.INSTANCE.providesRefreshRetrofit(okHttpClient, converterFactory));
  }
}
