/*
 * Provides the singleton client and Retrofit the Authenticator uses to renew tokens. Requests go
 * through the server, default, token, Chucker and logging interceptors, in that order. Unlike the
 * API client, it has no SecretInterceptor and no Authenticator. A 401 on the refresh call
 * therefore fails inside the Authenticator's runCatching, which clears the tokens.
 */
package com.ixdezo.network.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.ixdezo.network.interceptors.DefaultInterceptor
import com.ixdezo.network.interceptors.ServerInterceptor
import com.ixdezo.network.interceptors.TokenInterceptor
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
 * The client the Authenticator renews tokens with: it has no Authenticator itself.
 */
@Module
@InstallIn(SingletonComponent::class)
object RefreshRetrofitProvideModule {

    @Provides
    @Singleton
    @RefreshOkHttpClient
    fun providesRefreshOkHttpClient(
        tokenInterceptor: TokenInterceptor,
        serverInterceptor: ServerInterceptor,
        defaultInterceptor: DefaultInterceptor,
        chuckInterceptor: ChuckerInterceptor,
        loggerInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(serverInterceptor)
        .addInterceptor(defaultInterceptor)
        .addInterceptor(tokenInterceptor)
        .addInterceptor(chuckInterceptor)
        .addInterceptor(loggerInterceptor)
        .build()

    /**
     * The client is taken lazily, so building this Retrofit, as the Authenticator's lazy service
     * does, does not build the client yet.
     */
    @Provides
    @Singleton
    @RefreshRetrofit
    fun providesRefreshRetrofit(
        @RefreshOkHttpClient okHttpClient: Lazy<OkHttpClient>,
        converterFactory: Converter.Factory,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(PLACEHOLDER_BASE_URL)
        .callFactory { okHttpClient.get().newCall(it) }
        .addConverterFactory(converterFactory)
        .build()
}
