/*
 * Builds a ServerChecker from the same four inputs as the BofpServerStatusCheckerImpl factory: a
 * Logger, a Moshi instance, a NetworkAvailableChecker and an OkHttpClient. get() resolves each
 * provider and forwards the values to CoreNetworkProvideModule.INSTANCE.provideServerChecker. A
 * null returned by the module becomes a NullPointerException in the static wrapper.
 */
package com.ixdezo.network.di;

import com.ixdezo.common.logs.Logger;
import com.ixdezo.network.NetworkAvailableChecker;
import com.ixdezo.network.server.ServerChecker;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CoreNetworkProvideModule_ProvideServerCheckerFactory implements Factory<ServerChecker> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<NetworkAvailableChecker> networkAvailableCheckerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CoreNetworkProvideModule_ProvideServerCheckerFactory(Provider<Logger> loggerProvider,
      Provider<Moshi> moshiProvider,
      Provider<NetworkAvailableChecker> networkAvailableCheckerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.loggerProvider = loggerProvider;
    this.moshiProvider = moshiProvider;
    this.networkAvailableCheckerProvider = networkAvailableCheckerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ServerChecker get() {
    // Each call resolves all four providers again, so the checker receives whatever instances
    // those bindings hand out at that moment.
    return provideServerChecker(loggerProvider.get(), moshiProvider.get(), networkAvailableCheckerProvider.get(), okHttpClientProvider.get());
  }

  public static CoreNetworkProvideModule_ProvideServerCheckerFactory create(
      Provider<Logger> loggerProvider, Provider<Moshi> moshiProvider,
      Provider<NetworkAvailableChecker> networkAvailableCheckerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CoreNetworkProvideModule_ProvideServerCheckerFactory(loggerProvider, moshiProvider, networkAvailableCheckerProvider, okHttpClientProvider);
  }

  /**
   * Static entry point for callers that already hold the dependencies. It applies the same null
   * check as get().
   */
  public static ServerChecker provideServerChecker(Logger logger, Moshi moshi,
      NetworkAvailableChecker networkAvailableChecker, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(CoreNetworkProvideModule.INSTANCE.provideServerChecker(logger, moshi, networkAvailableChecker, okHttpClient));
  }
}
