package com.ixdezo.network.interceptors

import com.ixdezo.network.server.ServerManager
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the selected server: the scheme, host and port of the URL Retrofit built
 * are replaced by those of ServerManager's host, whose path is put before the request's path.
 * The host is read on every request, so switching servers needs no new Retrofit.
 */
class ServerInterceptor @Inject constructor(
    private val serverManager: ServerManager,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = serverManager.server.host.toHttpUrl()
        val url = base.newBuilder()
            .encodedPath(base.encodedPath.removeSuffix("/") + request.url.encodedPath)
            .encodedQuery(request.url.encodedQuery)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
