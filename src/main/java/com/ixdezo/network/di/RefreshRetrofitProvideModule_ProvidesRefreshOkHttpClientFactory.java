/*
 * Produces an OkHttpClient from five interceptors (token, server, default, Chucker and HTTP
 * logging) and passes them to RefreshRetrofitProvideModule.INSTANCE.providesRefreshOkHttpClient.
 * Unlike the API client factory, it takes no Authenticator and no SecretInterceptor, so this
 * factory never supplies those two to the refresh client. get() resolves the providers on every
 * call and checks the module's result for null again each time.
 */
package com.ixdezo.network.di;

import com.ixdezo.network.interceptors.DefaultInterceptor;
import com.ixdezo.network.interceptors.ServerInterceptor;
import com.ixdezo.network.interceptors.TokenInterceptor;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RefreshRetrofitProvideModule_ProvidesRefreshOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<ServerInterceptor> serverInterceptorProvider;

  private final Provider<DefaultInterceptor> defaultInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggerInterceptorProvider;

  public RefreshRetrofitProvideModule_ProvidesRefreshOkHttpClientFactory(
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<ServerInterceptor> serverInterceptorProvider,
      Provider<DefaultInterceptor> defaultInterceptorProvider,
      Provider<ChuckerInterceptor> chuckInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggerInterceptorProvider) {
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.serverInterceptorProvider = serverInterceptorProvider;
    this.defaultInterceptorProvider = defaultInterceptorProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
    this.loggerInterceptorProvider = loggerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried in parameter order, from the token interceptor first to the logging
    // interceptor last. If one of them throws, the module method is never reached and no client is
    // built.
    return providesRefreshOkHttpClient(tokenInterceptorProvider.get(), serverInterceptorProvider.get(), defaultInterceptorProvider.get(), chuckInterceptorProvider.get(), loggerInterceptorProvider.get());
  }

  public static RefreshRetrofitProvideModule_ProvidesRefreshOkHttpClientFactory create(
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<ServerInterceptor> serverInterceptorProvider,
      Provider<DefaultInterceptor> defaultInterceptorProvider,
      Provider<ChuckerInterceptor> chuckInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggerInterceptorProvider) {
    return new RefreshRetrofitProvideModule_ProvidesRefreshOkHttpClientFactory(tokenInterceptorProvider, serverInterceptorProvider, defaultInterceptorProvider, chuckInterceptorProvider, loggerInterceptorProvider);
  }

  /**
   * Static form that takes resolved interceptors and can be used without providers. It wraps the
   * module call in the same null check as get().
   */
  public static OkHttpClient providesRefreshOkHttpClient(TokenInterceptor tokenInterceptor,
      ServerInterceptor serverInterceptor, DefaultInterceptor defaultInterceptor,
      ChuckerInterceptor chuckInterceptor, HttpLoggingInterceptor loggerInterceptor) {
    // A null returned by the module is reported here as a NullPointerException instead of being
    // passed on to callers of get().
    return Preconditions.checkNotNullFromProvides(RefreshRetrofitProvideModule.INSTANCE.providesRefreshOkHttpClient(tokenInterceptor, serverInterceptor, defaultInterceptor, chuckInterceptor, loggerInterceptor));
  }
}
