package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.shemas.BuffBalanceSchema
import com.ixdezo.api.v2.shemas.GetProfileResponse
import com.ixdezo.api.v2.shemas.GetTennisDoublesInvitationsByTypeResponseSchema
import com.ixdezo.api.v2.shemas.GetTennisDoublesUsersToInviteResponseSchema
import com.ixdezo.api.v2.shemas.ProfileTennisDoubleResponse
import com.ixdezo.api.v2.shemas.SendTennisDoublesInvitationRequest
import com.ixdezo.api.v2.shemas.UpdateLookingForPairRequest
import com.ixdezo.api.v2.shemas.GetUsersNotificationSettingsResponse
import com.ixdezo.api.v2.shemas.GetUsersSettingsByTypeResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The signed-in user's profile. GET v2/profile -> GetProfileResponse: {"user_agreement_accepted",
 * "locale", "theme", "personal_buffs_status": {"available_buffs": [], "activated_buffs": []},
 * "user": {"id", "photo", "created_at" (RFC 3339), "is_temporarily_blocked", "is_looking_team",
 * "profile_name", "groups": [], "description"}, "balances": [{"name", "balance",
 * "reserved_balance", "currency": {"type", "group"}}], "fanclubs": [], "team": null,
 * "country": null, "community": {"friends_count", "followers_count"}, "leaderboard_ratings": [],
 * "tennis_info": null, "buffs_count", "stocks_balance": {"total_balance",
 * "total_stocks_amount"}}. GET v2/profile/buffs -> [BuffBalanceSchema].
 */
interface ProfileService {

    @GET("$SERVICE_PREFIX/profile")
    suspend fun getProfile(): GetProfileResponse

    @GET("$SERVICE_PREFIX/profile/buffs")
    suspend fun getBuffs(): List<BuffBalanceSchema>

    /** Activates one of the user's personal buffs (the buffs' ActivateBuffUseCase). */
    @POST("$SERVICE_PREFIX/profile/buffs/{currency}/activate")
    suspend fun activateBuff(@Path("currency") currency: String)

    /** Changes only the parts that are sent: name, gender id, looking-for-team flag, avatar image. */
    @Multipart
    @PATCH("$SERVICE_PREFIX/profile")
    suspend fun updateProfile(
        @Part("profile_name") profileName: RequestBody?,
        @Part("gender") gender: RequestBody?,
        @Part("is_looking_team") isLookingTeam: RequestBody?,
        @Part avatar: MultipartBody.Part?,
    ): GetProfileResponse

    /** The user's settings of a type ("game", "general"), each with its options. */
    @GET("$SERVICE_PREFIX/profile/settings/{type}")
    suspend fun getUsersSettingsByTypeResponse(@Path("type") type: String): List<GetUsersSettingsByTypeResponse>

    @GET("$SERVICE_PREFIX/profile/settings/notifications")
    suspend fun getNotificationSettings(): GetUsersNotificationSettingsResponse

    /**
     * The tennis doubles (doubles_tennis' repository): the user's doubles, the invitations of a type,
     * the players to invite (paged, searched by name), an invitation sent, accepted or declined
     * (declining a sent one withdraws it) and the looking-for-pair flag. No file gives the paths:
     * they follow the schemas' names in this service's style.
     */
    @GET("$SERVICE_PREFIX/profile/tennis-doubles")
    suspend fun getProfileTennisDoubles(): List<ProfileTennisDoubleResponse>

    @GET("$SERVICE_PREFIX/profile/tennis-doubles/invitations/{type}")
    suspend fun getDoublesTennisInvitations(@Path("type") type: String): GetTennisDoublesInvitationsByTypeResponseSchema

    @GET("$SERVICE_PREFIX/profile/tennis-doubles/{type}/users-to-invite")
    suspend fun getDoublesTennisUsersToInvite(
        @Path("type") type: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String?,
    ): List<GetTennisDoublesUsersToInviteResponseSchema>

    @POST("$SERVICE_PREFIX/profile/tennis-doubles/invitations")
    suspend fun sendDoublesTennisInvitation(@Body request: SendTennisDoublesInvitationRequest)

    @POST("$SERVICE_PREFIX/profile/tennis-doubles/invitations/{id}/accept")
    suspend fun acceptDoublesTennisInvitation(@Path("id") invitationId: Int)

    @DELETE("$SERVICE_PREFIX/profile/tennis-doubles/invitations/{id}")
    suspend fun declineDoublesTennisInvitation(@Path("id") invitationId: Int)

    @PATCH("$SERVICE_PREFIX/profile/tennis-doubles/looking-for-pair")
    suspend fun updateLookingForPair(@Body request: UpdateLookingForPairRequest)

    companion object {
        private const val SERVICE_PREFIX = "v2"
    }
}
