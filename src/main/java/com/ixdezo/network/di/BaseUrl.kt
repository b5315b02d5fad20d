package com.ixdezo.network.di

/**
 * Retrofit needs a base URL; no request goes there: ServerInterceptor puts the selected server's
 * host in its place (the pure client is only called by full URL).
 */
internal const val PLACEHOLDER_BASE_URL = "http://localhost/"
