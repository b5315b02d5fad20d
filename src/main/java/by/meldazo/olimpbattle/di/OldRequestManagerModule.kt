package by.meldazo.olimpbattle.di

import by.meldazo.olimpbattle.network.exception.RxErrorCallAdapterFactory
import by.meldazo.olimpbattle.network.olimpGson
import com.ixdezo.network.di.ApiOkHttpClient
import com.ixdezo.network.di.PLACEHOLDER_BASE_URL
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit of OldRequestManager: the API client (server, tokens), Rx calls whose errors go
 * through ErrorHandler, and the old part's Gson (only @Expose fields).
 */
@Module
@InstallIn(SingletonComponent::class)
object OldRequestManagerModule {

    @Provides
    @Singleton
    fun provideRetrofit(
        @ApiOkHttpClient okHttpClient: Lazy<OkHttpClient>,
        rxErrorCallAdapterFactory: RxErrorCallAdapterFactory,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(PLACEHOLDER_BASE_URL)
        .callFactory { okHttpClient.get().newCall(it) }
        .addCallAdapterFactory(rxErrorCallAdapterFactory)
        .addConverterFactory(GsonConverterFactory.create(olimpGson))
        .build()
}
