/*
 * Dagger factory for the API Retrofit. Each get() hands the module a lazy wrapper of the client
 * provider and the current converter factory, then rejects a null result.
 */
package com.ixdezo.network.di;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiRetrofitProvideModule_ProvidesApiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public ApiRetrofitProvideModule_ProvidesApiRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // DoubleCheck.lazy wraps the provider, so the client is fetched once, on the first get() of
    // that wrapper, and not while this Retrofit is built.
    return providesApiRetrofit(DoubleCheck.lazy(okHttpClientProvider), converterFactoryProvider.get());
  }

  public static ApiRetrofitProvideModule_ProvidesApiRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new ApiRetrofitProvideModule_ProvidesApiRetrofitFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static Retrofit providesApiRetrofit(dagger.Lazy<OkHttpClient> okHttpClient, Converter.Factory converterFactory) {
    // checkNotNullFromProvides throws NullPointerException when the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(ApiRetrofitProvideModule.INSTANCE.providesApiRetrofit(okHttpClient, converterFactory));
  }
}
