package com.ixdezo.network.interceptors

import android.content.Context
import com.ixdezo.bofp.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * API requests only: adds the app's client secret (resource network_client_secret) as a header.
 * An empty secret adds nothing.
 */
class SecretInterceptor @Inject constructor(
    @ApplicationContext context: Context,
) : Interceptor {

    private val secret = context.getString(R.string.network_client_secret)

    override fun intercept(chain: Interceptor.Chain): Response {
        if (secret.isEmpty()) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header(HEADER_SECRET, secret).build())
    }

    companion object {
        const val HEADER_SECRET = "Client-Secret"
    }
}
