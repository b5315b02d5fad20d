/*
 * Declares the nested parts of the profile answer as data classes, each marked for Moshi codegen
 * so that Moshi generates one adapter per class. In those adapters a non-null property is
 * required: a missing key or a JSON null fails the read with a JsonDataException. Nullable
 * properties may be absent or null. Date fields go through the Date adapter registered on the
 * Moshi instance, and nested classes are read by their own generated adapters.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/** A currency and the group it belongs to. */
@JsonClass(generateAdapter = true)
data class CurrencyTypeWithGroupSchema(
    @Json(name = "type") val type: String,
    @Json(name = "group") val group: String,
)

/**
 * Only description may be null or absent. An empty groups array is accepted, but a null one fails.
 */
@JsonClass(generateAdapter = true)
data class UserInfoSchema(
    @Json(name = "id") val id: Int,
    @Json(name = "photo") val photo: String,
    @Json(name = "created_at") val createdAt: Date,
    @Json(name = "is_temporarily_blocked") val isTemporarilyBlocked: Boolean,
    @Json(name = "is_looking_team") val isLookingTeam: Boolean,
    @Json(name = "profile_name") val profileName: String,
    @Json(name = "groups") val groups: List<String>,
    @Json(name = "description") val description: String?,
)

/** One balance of the user; reserved_balance is the part held by open orders. */
@JsonClass(generateAdapter = true)
data class UserBalanceSchema(
    @Json(name = "name") val name: String,
    @Json(name = "balance") val balance: Long,
    @Json(name = "reserved_balance") val reservedBalance: Long?,
    @Json(name = "currency") val currency: CurrencyTypeWithGroupSchema,
)

/**
 * Both lists are required. An empty array is valid, while a null or missing one fails the whole
 * read.
 */
@JsonClass(generateAdapter = true)
data class PersonalBuffsStatusSchema(
    @Json(name = "available_buffs") val availableBuffs: List<AvailableBuffSchema>,
    @Json(name = "activated_buffs") val activatedBuffs: List<ActivatedBuffSchema>,
) {

    /**
     * buffs may be null or absent, unlike the two other keys.
     */
    @JsonClass(generateAdapter = true)
    data class AvailableBuffSchema(
        @Json(name = "processing_type") val processingType: String,
        @Json(name = "is_available_to_activate") val isAvailableToActivate: Boolean,
        @Json(name = "buffs") val buffs: List<BuffBalanceSchema>?,
    )

    /**
     * expiration_date is required, so an activated buff without a date fails the read.
     */
    @JsonClass(generateAdapter = true)
    data class ActivatedBuffSchema(
        @Json(name = "currency") val currency: CurrencyTypeWithGroupSchema,
        @Json(name = "processing_type") val processingType: String,
        @Json(name = "expiration_date") val expirationDate: Date,
    )
}

/**
 * tournament is a required nested object; only background_color may be omitted.
 */
@JsonClass(generateAdapter = true)
data class FanclubInfoSchema(
    @Json(name = "id") val id: Int,
    @Json(name = "sport_id") val sportId: Int,
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String,
    @Json(name = "tournament") val tournament: TournamentInfoSchema,
    @Json(name = "background_color") val backgroundColor: String?,
) {

    @JsonClass(generateAdapter = true)
    data class TournamentInfoSchema(
        @Json(name = "id") val id: Int,
        @Json(name = "name") val name: String,
        @Json(name = "img") val img: String,
    )
}

/**
 * photo is required here, whereas TeamByIdSchema allows a null photo.
 */
@JsonClass(generateAdapter = true)
data class TeamInfoSchema(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "photo") val photo: String,
)

/**
 * img and tournament_id may be null. tournament_id is a Long, so values past the Int range still
 * read.
 */
@JsonClass(generateAdapter = true)
data class CountryInfoSchema(
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String?,
    @Json(name = "code") val code: String,
    @Json(name = "tournament_id") val tournamentId: Long?,
)

/**
 * The two counts are required; is_friend and is_follower may be null or missing.
 */
@JsonClass(generateAdapter = true)
data class CommunitySchema(
    @Json(name = "friends_count") val friendsCount: Int,
    @Json(name = "followers_count") val followersCount: Int,
    @Json(name = "is_friend") val isFriend: Boolean?,
    @Json(name = "is_follower") val isFollower: Boolean?,
)

/** The user's place in a sport's leaderboard. */
@JsonClass(generateAdapter = true)
data class LeaderboardRatingSchema(
    @Json(name = "position") val position: Int,
    @Json(name = "sport_id") val sportId: Int,
)

/**
 * Every property except ratings may be null or absent; ratings must be an array.
 */
@JsonClass(generateAdapter = true)
data class TennisInfoSchema(
    @Json(name = "gender") val gender: Int?,
    @Json(name = "doubles_invitations_count") val doublesInvitationsCount: Int?,
    @Json(name = "background_color") val backgroundColor: String?,
    @Json(name = "img") val img: String?,
    @Json(name = "ratings") val ratings: List<RatingSchema>,
) {

    @JsonClass(generateAdapter = true)
    data class RatingSchema(
        @Json(name = "position") val position: Int,
        @Json(name = "type") val type: String,
    )
}

/**
 * total_balance is a Double, so a JSON integer such as 12 reads as 12.0, while total_stocks_amount
 * must fit an Int.
 */
@JsonClass(generateAdapter = true)
data class StocksBalanceSchema(
    @Json(name = "total_balance") val totalBalance: Double,
    @Json(name = "total_stocks_amount") val totalStocksAmount: Int,
)

/** A buff the user holds: its currency, how many, and where it applies. */
@JsonClass(generateAdapter = true)
data class BuffBalanceSchema(
    @Json(name = "name") val name: String,
    @Json(name = "currency") val currency: CurrencyTypeWithGroupSchema,
    @Json(name = "balance") val balance: Long,
    @Json(name = "description") val description: String,
    @Json(name = "restriction") val restriction: String,
    @Json(name = "buff_section") val buffSection: String?,
    @Json(name = "sport_id") val sportId: Int?,
)
