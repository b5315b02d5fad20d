/*
 * Dagger factory for the Retrofit converter factory. Each get() takes a Moshi from the provider
 * and wraps it through the module, throwing if the result is null.
 */
package com.ixdezo.network.di;

import com.squareup.moshi.Moshi;
import retrofit2.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreNetworkProvideModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final Provider<Moshi> moshiProvider;

  public CoreNetworkProvideModule_ProvideConverterFactoryFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    // The Moshi is fetched from the provider on every call; the provider's scope decides whether
    // it is shared.
    return provideConverterFactory(moshiProvider.get());
  }

  public static CoreNetworkProvideModule_ProvideConverterFactoryFactory create(Provider<Moshi> moshiProvider) {
    return new CoreNetworkProvideModule_ProvideConverterFactoryFactory(moshiProvider);
  }

  /**
   * Callable with a Moshi already in hand, without a factory instance.
   */
  public static Converter.Factory provideConverterFactory(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(CoreNetworkProvideModule.INSTANCE.provideConverterFactory(moshi));
  }
}
