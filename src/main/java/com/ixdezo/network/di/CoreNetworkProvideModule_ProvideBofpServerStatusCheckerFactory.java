/*
 * Supplies a BofpServerStatusCheckerImpl by resolving a Logger, a Moshi instance, a
 * NetworkAvailableChecker and an OkHttpClient, and passing them to
 * CoreNetworkProvideModule.INSTANCE.provideBofpServerStatusChecker. The constructor and create()
 * only keep the four providers. get() resolves them in that order on every call and calls the
 * module method again. The static wrapper fails with an exception if the module yields null.
 */
package com.ixdezo.network.di;

import com.ixdezo.common.logs.Logger;
import com.ixdezo.network.NetworkAvailableChecker;
import com.ixdezo.network.server.BofpServerStatusCheckerImpl;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CoreNetworkProvideModule_ProvideBofpServerStatusCheckerFactory implements Factory<BofpServerStatusCheckerImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<NetworkAvailableChecker> networkAvailableCheckerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Parameter order matches the module method's signature because get() forwards the resolved
   * values by position.
   */
  public CoreNetworkProvideModule_ProvideBofpServerStatusCheckerFactory(
      Provider<Logger> loggerProvider, Provider<Moshi> moshiProvider,
      Provider<NetworkAvailableChecker> networkAvailableCheckerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.loggerProvider = loggerProvider;
    this.moshiProvider = moshiProvider;
    this.networkAvailableCheckerProvider = networkAvailableCheckerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BofpServerStatusCheckerImpl get() {
    return provideBofpServerStatusChecker(loggerProvider.get(), moshiProvider.get(), networkAvailableCheckerProvider.get(), okHttpClientProvider.get());
  }

  public static CoreNetworkProvideModule_ProvideBofpServerStatusCheckerFactory create(
      Provider<Logger> loggerProvider, Provider<Moshi> moshiProvider,
      Provider<NetworkAvailableChecker> networkAvailableCheckerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CoreNetworkProvideModule_ProvideBofpServerStatusCheckerFactory(loggerProvider, moshiProvider, networkAvailableCheckerProvider, okHttpClientProvider);
  }

  public static BofpServerStatusCheckerImpl provideBofpServerStatusChecker(Logger logger,
      Moshi moshi, NetworkAvailableChecker networkAvailableChecker, OkHttpClient okHttpClient) {
    // The OkHttpClient passed here is whichever one its provider binds; this factory does not
    // choose between the API client and the refresh client.
    return Preconditions.checkNotNullFromProvides(CoreNetworkProvideModule.INSTANCE.provideBofpServerStatusChecker(logger, moshi, networkAvailableChecker, okHttpClient));
  }
}
