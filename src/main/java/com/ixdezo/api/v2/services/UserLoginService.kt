/*
 * Declares Retrofit suspend endpoints under v2/users-login for attaching an email and password to
 * an account, asking for a password reset by email, and changing the password.
 */
package com.ixdezo.api.v2.services

import com.ixdezo.api.v1.model.common.DefaultResponseSchema
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserLoginService {

    companion object {
        private const val SERVICE_NAME = "users-login"
        private const val SERVICE_PREFIX = "v2/$SERVICE_NAME"
        private const val SERVICE_VERSION = "v2"
    }

    /**
     * Form-encoded, so credentials go out as form fields rather than a serialized body, and the
     * reply is read as a plain String.
     */
    @FormUrlEncoded
    @POST("$SERVICE_PREFIX/bind-email")
    suspend fun bindEmail(
        @Field("email") email: String,
        @Field("password") password: String
    ): String

    @GET("$SERVICE_PREFIX/password-reset-request")
    suspend fun resetPassword(
        @Query("email") email: String
    ): String

    @FormUrlEncoded
    @POST("$SERVICE_PREFIX/change-password")
    suspend fun changePassword(
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String
    ): DefaultResponseSchema

}
