/*
 * Builds the singleton OkHttpClient and Retrofit behind ServiceCreator. Each request runs through
 * the server, default, token, secret, Chucker and logging interceptors, in that order, and a 401
 * response goes to the Authenticator. The Retrofit takes the client lazily, so the client and its
 * interceptors are not built until the first request.
 */
package com.ixdezo.network.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.ixdezo.network.authenticator.Authenticator
import com.ixdezo.network.interceptors.DefaultInterceptor
import com.ixdezo.network.interceptors.SecretInterceptor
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

@Module
@InstallIn(SingletonComponent::class)
object ApiRetrofitProvideModule {

    /**
     * Interceptors run in the order they are added, so ServerInterceptor sees the request first
     * and the logging interceptor sees it last, closest to the network.
     */
    @Provides
    @Singleton
    @ApiOkHttpClient
    fun providesApiOkHttpClient(
        authenticator: Authenticator,
        tokenInterceptor: TokenInterceptor,
        serverInterceptor: ServerInterceptor,
        defaultInterceptor: DefaultInterceptor,
        chuckInterceptor: ChuckerInterceptor,
        secretInterceptor: SecretInterceptor,
        loggerInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .authenticator(authenticator)
        .addInterceptor(serverInterceptor)
        .addInterceptor(defaultInterceptor)
        .addInterceptor(tokenInterceptor)
        .addInterceptor(secretInterceptor)
        .addInterceptor(chuckInterceptor)
        .addInterceptor(loggerInterceptor)
        .build()

    /**
     * The placeholder base URL only lets Retrofit build. callFactory asks the Lazy for the client
     * on each call, so the client is created at the first request.
     */
    @Provides
    @Singleton
    @ApiRetrofit
    fun providesApiRetrofit(
        @ApiOkHttpClient okHttpClient: Lazy<OkHttpClient>,
        converterFactory: Converter.Factory,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(PLACEHOLDER_BASE_URL)
        .callFactory { okHttpClient.get().newCall(it) }
        .addConverterFactory(converterFactory)
        .build()
}
