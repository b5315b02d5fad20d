/*
 * Provides the pure client and its Retrofit, both singletons. Requests pass only the default and
 * logging interceptors, and there is no Authenticator, so a 401 reaches the caller as it is.
 */
package com.ixdezo.network.di

import com.ixdezo.network.interceptors.DefaultInterceptor
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * A client without server switching, tokens or Authenticator, for calls by full URL (the
 * server checks of CoreNetworkProvideModule).
 */
@Module
@InstallIn(SingletonComponent::class)
object PureRetrofitProvideModule {

    /**
     * Logging is added last, so it sees the request as the default interceptor passes it on.
     */
    @Provides
    @Singleton
    @PureOkHttpClient
    fun providesPureOkHttpClient(
        defaultInterceptor: DefaultInterceptor,
        loggerInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(defaultInterceptor)
        .addInterceptor(loggerInterceptor)
        .build()

    /**
     * Retrofit gets the client lazily. Calls by full URL do not use the placeholder base.
     */
    @Provides
    @Singleton
    @PureRetrofit
    fun providesPureRetrofit(
        @PureOkHttpClient okHttpClient: Lazy<OkHttpClient>,
        converterFactory: Converter.Factory,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(PLACEHOLDER_BASE_URL)
        .callFactory { okHttpClient.get().newCall(it) }
        .addConverterFactory(converterFactory)
        .build()
}
