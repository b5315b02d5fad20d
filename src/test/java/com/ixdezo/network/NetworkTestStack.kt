package com.ixdezo.network

import org.robolectric.RuntimeEnvironment
import com.ixdezo.datastore.provider.TokenProvider
import com.ixdezo.network.authenticator.Authenticator
import com.ixdezo.network.interceptors.DefaultInterceptor
import com.ixdezo.network.interceptors.ServerInterceptor
import com.ixdezo.network.interceptors.TokenInterceptor
import com.ixdezo.network.server.Server
import com.ixdezo.network.server.ServerManagerImpl
import com.squareup.moshi.Moshi
import dagger.Lazy
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The app's clients as the network modules join them, with the selected server pointed at [server].
 */
class NetworkTestStack(server: MockWebServer) {

    private val context = RuntimeEnvironment.getApplication()
    val serverManager = ServerManagerImpl(context)
    val tokenProvider = TokenProvider(context)

    init {
        serverManager.server = Server(name = "Stand-in", host = server.url("/").toString(), isProd = false)
    }

    private val refreshClient = OkHttpClient.Builder()
        .addInterceptor(ServerInterceptor(serverManager))
        .addInterceptor(DefaultInterceptor())
        .addInterceptor(TokenInterceptor(tokenProvider))
        .build()

    val authenticator = Authenticator(tokenProvider, Lazy { retrofit(refreshClient) })

    val apiClient: OkHttpClient = OkHttpClient.Builder()
        .authenticator(authenticator)
        .addInterceptor(ServerInterceptor(serverManager))
        .addInterceptor(DefaultInterceptor())
        .addInterceptor(TokenInterceptor(tokenProvider))
        .build()

    val serviceCreator = ServiceCreator(Lazy { retrofit(apiClient) })

    private fun retrofit(client: OkHttpClient) = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build()
}
