package com.ixdezo.network.interceptors

import com.ixdezo.app.BuildConfig
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Headers every request carries: JSON accepted, the platform, the app version (the server
 * answers 406 to a version it no longer serves, see InternetThrowableParser) and the language.
 */
class DefaultInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header(HEADER_ACCEPT, "application/json")
                .header(HEADER_PLATFORM, PLATFORM)
                .header(HEADER_APP_VERSION, BuildConfig.VERSION_NAME)
                .header(HEADER_ACCEPT_LANGUAGE, Locale.getDefault().language)
                .build()
        )

    companion object {
        const val HEADER_ACCEPT = "Accept"
        const val HEADER_PLATFORM = "Platform"
        const val HEADER_APP_VERSION = "App-Version"
        const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
        const val PLATFORM = "android"
    }
}
