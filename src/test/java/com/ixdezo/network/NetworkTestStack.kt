/*
 * Joins the app's API and refresh clients by calling the network modules' provider functions
 * directly. A real ServerManagerImpl and TokenProvider on the Robolectric application are exposed
 * for tests to read and change. The refresh Retrofit is handed to the API client's Authenticator,
 * and serviceCreator makes services on the API Retrofit. A service call therefore passes through
 * the app's interceptors and token refresh.
 */
package com.ixdezo.network

import com.ixdezo.datastore.provider.TokenProvider
import com.ixdezo.network.authenticator.Authenticator
import com.ixdezo.network.di.ApiRetrofitProvideModule
import com.ixdezo.network.di.CoreNetworkProvideModule
import com.ixdezo.network.di.RefreshRetrofitProvideModule
import com.ixdezo.network.interceptors.DefaultInterceptor
import com.ixdezo.network.interceptors.SecretInterceptor
import com.ixdezo.network.interceptors.ServerInterceptor
import com.ixdezo.network.interceptors.TokenInterceptor
import com.ixdezo.network.server.Server
import com.ixdezo.network.server.ServerManagerImpl
import dagger.Lazy
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.RuntimeEnvironment

/**
 * The API and refresh stacks as the network modules join them, with the selected server pointed
 * at [server].
 */
class NetworkTestStack(server: MockWebServer) {

    private val context = RuntimeEnvironment.getApplication()
    val serverManager = ServerManagerImpl(context)
    val tokenProvider = TokenProvider(context)
    val moshi = CoreNetworkProvideModule.provideMoshi()

    /**
     * Initializers and init blocks run in declaration order, so the server is selected before any
     * client below is created.
     */
    init {
        serverManager.server = Server(name = "Stand-in", host = server.url("/").toString(), isProd = false)
    }

    private val converterFactory = CoreNetworkProvideModule.provideConverterFactory(moshi)
    private val chucker = CoreNetworkProvideModule.provideChuckerInterceptor(context)
    private val logging = CoreNetworkProvideModule.provideHttpLoggingInterceptor()

    private val refreshRetrofit = RefreshRetrofitProvideModule.providesRefreshRetrofit(
        Lazy {
            // The refresh client gets the token, server and default interceptors but neither an
            // Authenticator nor SecretInterceptor, so a 401 on the refresh call is not itself
            // refreshed.
            RefreshRetrofitProvideModule.providesRefreshOkHttpClient(
                TokenInterceptor(tokenProvider), ServerInterceptor(serverManager), DefaultInterceptor(), chucker, logging
            )
        },
        converterFactory,
    )

    val apiClient = ApiRetrofitProvideModule.providesApiOkHttpClient(
        Authenticator(tokenProvider, Lazy { refreshRetrofit }),
        TokenInterceptor(tokenProvider),
        ServerInterceptor(serverManager),
        DefaultInterceptor(),
        chucker,
        SecretInterceptor(context),
        logging,
    )

    private val apiRetrofit = ApiRetrofitProvideModule.providesApiRetrofit(Lazy { apiClient }, converterFactory)

    /**
     * Services are created on the API Retrofit, so their calls use apiClient with its
     * Authenticator and SecretInterceptor.
     */
    val serviceCreator = ServiceCreator(Lazy { apiRetrofit })
}
