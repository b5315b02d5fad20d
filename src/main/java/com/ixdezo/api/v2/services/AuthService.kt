package com.ixdezo.api.v2.services

import com.ixdezo.api.v1.model.profile.AuthorizationResponse
import com.ixdezo.api.v2.shemas.StatusMessageSchema
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * E-mail sign-in and e-mail confirmation. Requests (paths relative to the selected server):
 * - POST v2/auth/email/sign-in, form email, password, identifier (UuidProvider), device_type,
 *   device_model, os_version -> {"refresh_token": "...", "access_token": "..."}; wrong e-mail or
 *   password: 400, e-mail not confirmed: 403 (SignInByEmailViewModel).
 * - POST v2/auth/email/resend-confirmation, no body -> {"status": "...", "message": "..."}
 * - POST v2/auth/email/revoke-confirmation, no body -> {"status": "...", "message": "..."}
 * The tokens are renewed by v1 ProfileService.refreshToken (POST
 * profile/api/v1/refresh-token/refresh/, form refresh_token), which the Authenticator calls.
 */
interface AuthService {

    @FormUrlEncoded
    @POST("$SERVICE_PREFIX/email/sign-in")
    suspend fun signInByEmail(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("identifier") identifier: String,
        @Field("device_type") deviceType: Int,
        @Field("device_model") deviceModel: String,
        @Field("os_version") osVersion: String,
    ): AuthorizationResponse

    @POST("$SERVICE_PREFIX/email/resend-confirmation")
    suspend fun resendEmail(): StatusMessageSchema

    @POST("$SERVICE_PREFIX/email/revoke-confirmation")
    suspend fun revokeEmailConfirmation(): StatusMessageSchema

    companion object {
        private const val SERVICE_PREFIX = "v2/auth"
    }
}
