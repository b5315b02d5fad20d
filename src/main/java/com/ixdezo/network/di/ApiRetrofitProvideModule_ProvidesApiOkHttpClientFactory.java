/*
 * Produces an OkHttpClient from seven collaborators, an Authenticator and six interceptors, which
 * it collects from their providers and passes to
 * ApiRetrofitProvideModule.INSTANCE.providesApiOkHttpClient. The constructor and create() only
 * store the providers. get() resolves every provider and calls the module method again on each
 * call, and the factory keeps no other state. The static providesApiOkHttpClient wrapper turns a
 * null result into an exception rather than returning it.
 */
package com.ixdezo.network.di;

import com.ixdezo.network.authenticator.Authenticator;
import com.ixdezo.network.interceptors.DefaultInterceptor;
import com.ixdezo.network.interceptors.SecretInterceptor;
import com.ixdezo.network.interceptors.ServerInterceptor;
import com.ixdezo.network.interceptors.TokenInterceptor;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiRetrofitProvideModule_ProvidesApiOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Providers are held unresolved so that none of the dependencies is obtained until get() is
   * called.
   */
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<ServerInterceptor> serverInterceptorProvider;

  private final Provider<DefaultInterceptor> defaultInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckInterceptorProvider;

  private final Provider<SecretInterceptor> secretInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggerInterceptorProvider;

  public ApiRetrofitProvideModule_ProvidesApiOkHttpClientFactory(
      Provider<Authenticator> authenticatorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<ServerInterceptor> serverInterceptorProvider,
      Provider<DefaultInterceptor> defaultInterceptorProvider,
      Provider<ChuckerInterceptor> chuckInterceptorProvider,
      Provider<SecretInterceptor> secretInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggerInterceptorProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.serverInterceptorProvider = serverInterceptorProvider;
    this.defaultInterceptorProvider = defaultInterceptorProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
    this.secretInterceptorProvider = secretInterceptorProvider;
    this.loggerInterceptorProvider = loggerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are resolved left to right in the order the module method declares them, from the
    // authenticator first to the logging interceptor last. Any provider that throws stops the
    // build before the module method is reached.
    return providesApiOkHttpClient(authenticatorProvider.get(), tokenInterceptorProvider.get(), serverInterceptorProvider.get(), defaultInterceptorProvider.get(), chuckInterceptorProvider.get(), secretInterceptorProvider.get(), loggerInterceptorProvider.get());
  }

  public static ApiRetrofitProvideModule_ProvidesApiOkHttpClientFactory create(
      Provider<Authenticator> authenticatorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<ServerInterceptor> serverInterceptorProvider,
      Provider<DefaultInterceptor> defaultInterceptorProvider,
      Provider<ChuckerInterceptor> chuckInterceptorProvider,
      Provider<SecretInterceptor> secretInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggerInterceptorProvider) {
    return new ApiRetrofitProvideModule_ProvidesApiOkHttpClientFactory(authenticatorProvider, tokenInterceptorProvider, serverInterceptorProvider, defaultInterceptorProvider, chuckInterceptorProvider, secretInterceptorProvider, loggerInterceptorProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller can build the client without providers.
   * Unlike the refresh client factory, this one also takes the Authenticator and the
   * SecretInterceptor.
   */
  public static OkHttpClient providesApiOkHttpClient(Authenticator authenticator,
      TokenInterceptor tokenInterceptor, ServerInterceptor serverInterceptor,
      DefaultInterceptor defaultInterceptor, ChuckerInterceptor chuckInterceptor,
      SecretInterceptor secretInterceptor, HttpLoggingInterceptor loggerInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null client.
    return Preconditions.checkNotNullFromProvides(ApiRetrofitProvideModule.INSTANCE.providesApiOkHttpClient(authenticator, tokenInterceptor, serverInterceptor, defaultInterceptor, chuckInterceptor, secretInterceptor, loggerInterceptor));
  }
}
