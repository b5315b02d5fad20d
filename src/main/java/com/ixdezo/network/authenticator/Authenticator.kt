package com.ixdezo.network.authenticator

import com.ixdezo.api.v1.services.ProfileService
import com.ixdezo.datastore.provider.TokenProvider
import com.ixdezo.network.di.RefreshRetrofit
import com.ixdezo.network.interceptors.TokenInterceptor
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit

/**
 * Answers a 401 of the API client: renews the tokens once through the refresh Retrofit
 * (v1 ProfileService.refreshToken) and repeats the request with the new access token. When
 * another request has renewed them meanwhile, it repeats with the stored token instead. A failed
 * refresh clears the tokens and gives the 401 back to the caller.
 */
@Singleton
class Authenticator @Inject constructor(
    private val tokenProvider: TokenProvider,
    @RefreshRetrofit private val refreshRetrofit: Lazy<Retrofit>,
) : okhttp3.Authenticator {

    private val profileService by lazy { refreshRetrofit.get().create(ProfileService::class.java) }

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null
        val sentToken = response.request.header(TokenInterceptor.HEADER_AUTHORIZATION)
            ?.removePrefix(TokenInterceptor.BEARER)
        synchronized(this) {
            val storedToken = tokenProvider.accessToken
            if (storedToken != null && storedToken != sentToken) {
                return response.request.withToken(storedToken)
            }
            val refreshToken = tokenProvider.refreshToken ?: return null
            val tokens = runCatching {
                runBlocking { profileService.refreshToken(refreshToken) }
            }.getOrElse {
                tokenProvider.clearTokens()
                return null
            }
            tokenProvider.saveTokens(accessToken = tokens.accessToken, refreshToken = tokens.refreshToken)
            return response.request.withToken(tokens.accessToken)
        }
    }

    private fun Request.withToken(token: String): Request =
        newBuilder().header(TokenInterceptor.HEADER_AUTHORIZATION, "${TokenInterceptor.BEARER}$token").build()
}
