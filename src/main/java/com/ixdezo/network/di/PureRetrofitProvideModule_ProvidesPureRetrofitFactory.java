/*
 * Dagger factory for the pure Retrofit. get() wraps the client provider in a fresh lazy and
 * fetches the converter factory, then calls the module, rejecting a null result.
 */
package com.ixdezo.network.di;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PureRetrofitProvideModule_ProvidesPureRetrofitFactory implements Factory<Retrofit> {
  /**
   * Not called until a Retrofit built here makes its first call.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public PureRetrofitProvideModule_ProvidesPureRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // A new DoubleCheck is made per get(). Each Retrofit built here holds its own lazy and asks
    // the provider once, on its first request.
    return providesPureRetrofit(DoubleCheck.lazy(okHttpClientProvider), converterFactoryProvider.get());
  }

  public static PureRetrofitProvideModule_ProvidesPureRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new PureRetrofitProvideModule_ProvidesPureRetrofitFactory(okHttpClientProvider, converterFactoryProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static Retrofit providesPureRetrofit(dagger.Lazy<OkHttpClient> okHttpClient, Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(PureRetrofitProvideModule.INSTANCE.providesPureRetrofit(okHttpClient, converterFactory));
  }
}
