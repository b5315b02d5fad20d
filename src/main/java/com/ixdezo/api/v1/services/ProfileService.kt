/*
 * Declares the Retrofit HTTP calls for the signed-in user's profile: settings, feedback upload,
 * social sign-in, push-token registration, token refresh, account binding, logout, badge and
 * country data, and sign-in or logout as another user. Paths come in two families, "v1/profile"
 * style and "profile/api/v1" style, both resolved against the Retrofit base URL. Retrofit
 * generates the implementation, and each suspend call returns the decoded body. A non-2xx reply is
 * raised as an exception. Calls declared without a return type discard the body.
 */
package com.ixdezo.api.v1.services

import com.ixdezo.api.v1.model.common.DefaultResponseSchema
import com.ixdezo.api.v1.model.profile.AuthorizationResponse
import com.ixdezo.api.v1.model.profile.CountriesResponse
import com.ixdezo.api.v1.model.profile.ProfileBadgeResponse
import com.ixdezo.api.v1.model.profile.ProfileSettingsRequest
import com.ixdezo.api.v1.model.profile.ProfileSettingsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileService {

    /**
     * Has no return type, so only the HTTP status matters and any response body is dropped.
     */
    @DELETE("v1/profile")
    suspend fun deleteProfile()

    @GET("v1/profile/settings")
    suspend fun getSettings(): ProfileSettingsResponse

    /**
     * The whole list is serialized by the configured converter as one array body, so several
     * settings change in a single request.
     */
    @PUT("v1/profile/settings")
    suspend fun updateSettings(@Body settings: List<ProfileSettingsRequest>): ProfileSettingsResponse

    /**
     * The text part carries its name in the annotation. Each asset is a prebuilt
     * MultipartBody.Part that holds its own name and headers, which is why it has no name here. An
     * empty list sends only the text part.
     */
    @Multipart
    @POST("v1/profile/feedback")
    suspend fun sendFeedback(
        @Part("text") text: RequestBody,
        @Part assets: List<MultipartBody.Part>
    )

    /**
     * Every field is non-null, so all seven are always sent. The Int device type goes out as its
     * decimal string.
     */
    @FormUrlEncoded
    @POST("profile/api/v1/social-auth/")
    suspend fun authorization(
        @Field("identifier") identifier: String,
        @Field("device_type") deviceType: Int,
        @Field("provider") provider: String,
        @Field("access_token") accessToken: String,
        @Field("device_model") deviceModel: String,
        @Field("os_version") osVersion: String,
        @Field("email") email: String
    ): AuthorizationResponse

    @FormUrlEncoded
    @POST("profile/api/v1/push-token/")
    suspend fun pushToken(
        @Field("identifier") identifier: String,
        @Field("token") token: String,
        @Field("token_type") tokenType: Int
    ): DefaultResponseSchema

    /**
     * Sends only the refresh token and decodes the reply into the same type that sign-in returns.
     */
    @FormUrlEncoded
    @POST("profile/api/v1/refresh-token/refresh/")
    suspend fun refreshToken(
        @Field("refresh_token") refreshToken: String
    ): AuthorizationResponse

    @FormUrlEncoded
    @POST("profile/api/v1/bind_account")
    suspend fun bindAccount(
        @Field("provider") provider: String,
        @Field("access_token") accessToken: String
    )

    @FormUrlEncoded
    @POST("profile/api/v1/unbind_account")
    suspend fun unbindAccount(
        @Field("provider") provider: String
    )

    @FormUrlEncoded
    @POST("profile/api/v1/logout/")
    suspend fun logout(
        @Field("identifier") identifier: String
    ): DefaultResponseSchema

    /**
     * Reads the badge endpoint and returns its response type unchanged.
     */
    @GET("v1/profile/badge")
    suspend fun getProfileInvitations(): ProfileBadgeResponse

    /**
     * The null default leaves the query out of the URL entirely. true or false is sent as the
     * literal word.
     */
    @GET("v1/countries")
    suspend fun getCountries(
        @Query(value = "needEmigrationPrice") needPrice: Boolean? = null
    ): CountriesResponse

    /**
     * The country code fills a path segment and is URL-escaped, and the body is decoded as a bare
     * Boolean.
     */
    @POST("v1/tournaments/emigrate/to/{countryCode}")
    suspend fun updateCountry(
        @Path("countryCode") countryCode: String
    ): Boolean

    /**
     * Sends no body; the target user is identified only by the path id.
     */
    @POST("profile/api/v1/users/{userId}/social-auth/")
    suspend fun authorizationAnotherProfile(
        @Path("userId") userId: Int
    ): AuthorizationResponse

    @POST("profile/api/v1/users/{userId}/logout/")
    suspend fun logoutAnotherProfile(
        @Path("userId") userId: Int
    ): AuthorizationResponse

    /**
     * The constants are private and join to "profile/api/v1".
     */
    companion object {
        private const val SERVICE_NAME = "profile/api"
        private const val SERVICE_VERSION = "v1"
        private const val SERVICE_PREFIX = "$SERVICE_NAME/$SERVICE_VERSION"
    }
}
