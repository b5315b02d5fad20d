/*
 * Holds a transaction as parsed from JSON and has no logic. Only id, amount, type, createdAt,
 * isRefunded and currency are non-null. Every other field may be absent, including the linked
 * user, team, event, tournament and calendar ids. UserDetails appears twice: as the single
 * additionalUserDetails, and as elements of usersDetails, a list that may itself be null and may
 * hold null entries.
 */
package com.ixdezo.api.v1.model.transactions

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.Json
import java.util.Date

/** One entry of a user's or team's transaction history. */
data class TransactionsResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "amount") val amount: Int,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String?,
    @Json(name = "p1") val p1: String?,
    @Json(name = "p2") val p2: String?,
    @Json(name = "created_at") val createdAt: Date,
    @Json(name = "additional_user_id") val additionalUserId: Int?,
    @Json(name = "additional_team_id") val additionalTeamId: Long?,
    @Json(name = "additional_user_details") val additionalUserDetails: UserDetails?,
    @Json(name = "users_details") val usersDetails: List<UserDetails?>?,
    @Json(name = "event_id") val eventId: Long?,
    @Json(name = "user_id") val userId: Int?,
    @Json(name = "team_id") val teamId: Long?,
    @Json(name = "tournament_id") val tournamentId: Int?,
    @Json(name = "calendar_id") val calendarId: Int?,
    @Json(name = "original_transaction_id") val originalTransactionId: Long?,
    @Json(name = "is_refunded") val isRefunded: Boolean,
    @Json(name = "refundable") val refundable: Boolean?,
    @Json(name = "currency") val currency: CurrencyTypeWithGroupSchema,
    @Json(name = "additional_info") val additionalInfo: AdditionalInfo?,
) {
    /**
     * A user attached to a transaction; besides id, only profileName is required.
     */
    data class UserDetails(
        @Json(name = "id") val id: Int,
        @Json(name = "photo") val photo: String?,
        @Json(name = "profile_name") val profileName: String,
        @Json(name = "role") val role: String?,
        @Json(name = "amount") val amount: Int?,
    )

    /**
     * Wraps the optional ladder attempt id linked to the transaction.
     */
    data class AdditionalInfo(@Json(name = "ladder_user_attempt_id") val ladderUserAttemptId: Long?)
}
