package com.ixdezo.network.interceptors

import com.ixdezo.datastore.provider.TokenProvider
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the stored access token as "Authorization: Bearer ..." when there is one; requests of a
 * signed-out user go without it.
 */
class TokenInterceptor @Inject constructor(
    private val tokenProvider: TokenProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokenProvider.accessToken ?: return chain.proceed(chain.request())
        return chain.proceed(
            chain.request().newBuilder()
                .header(HEADER_AUTHORIZATION, "$BEARER$token")
                .build()
        )
    }

    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer "
    }
}
