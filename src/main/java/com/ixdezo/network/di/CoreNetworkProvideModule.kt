/*
 * Provides the shared JSON and HTTP pieces. This includes one Moshi behind the converter factory
 * the Retrofits take, and the logging and Chucker interceptors. It also provides the two server
 * checkers, which use the pure client. Moshi, the converter factory and both interceptors are
 * singletons; the checkers are built anew for each injection.
 */
package com.ixdezo.network.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.ixdezo.app.BuildConfig
import com.ixdezo.common.logs.Logger
import com.ixdezo.network.NetworkAvailableChecker
import com.ixdezo.network.server.BofpServerStatusCheckerImpl
import com.ixdezo.network.server.ServerChecker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.math.BigDecimal
import java.util.Date
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object CoreNetworkProvideModule {

    /**
     * Dates use RFC 3339 and BigDecimal has its own adapter, both null-safe.
     * KotlinJsonAdapterFactory is added after them, so these two types never fall to reflection.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        // the stocks' prices (Moshi has no adapter of its own for BigDecimal): read from the number's text
        .add(BigDecimal::class.java, object : JsonAdapter<BigDecimal>() {
            // Reads the value as a string, so the number's exact text, e.g. 12.30, becomes
            // BigDecimal 12.30 with no rounding through double. Text that is not a number throws
            // NumberFormatException.
            override fun fromJson(reader: JsonReader) = BigDecimal(reader.nextString())
            // Written back as a JSON number through JsonWriter's Number overload.
            override fun toJson(writer: JsonWriter, value: BigDecimal?) { writer.value(value) }
        }.nullSafe())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    @Provides
    @Singleton
    fun provideConverterFactory(moshi: Moshi): Converter.Factory = MoshiConverterFactory.create(moshi)

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // Bodies are logged only in debug builds; release builds log nothing.
        level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }

    @Provides
    @Singleton
    fun provideChuckerInterceptor(@ApplicationContext context: Context): ChuckerInterceptor =
        ChuckerInterceptor.Builder(context).build()

    /**
     * Unscoped: each injection gets a new checker built on the pure client, so checks skip server
     * switching and tokens.
     */
    @Provides
    fun provideServerChecker(
        logger: Logger,
        moshi: Moshi,
        networkAvailableChecker: NetworkAvailableChecker,
        @PureOkHttpClient okHttpClient: OkHttpClient,
    ): ServerChecker = ServerChecker(logger, moshi, networkAvailableChecker, okHttpClient)

    @Provides
    fun provideBofpServerStatusChecker(
        logger: Logger,
        moshi: Moshi,
        networkAvailableChecker: NetworkAvailableChecker,
        @PureOkHttpClient okHttpClient: OkHttpClient,
    ): BofpServerStatusCheckerImpl = BofpServerStatusCheckerImpl(logger, moshi, networkAvailableChecker, okHttpClient)
}
