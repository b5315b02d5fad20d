/*
 * Declares the notifications response as a tree of Moshi-mapped data classes: a list of rewards,
 * each an amount plus a currency, and a list of challenge entries. Each challenge entry may carry
 * a current level, whose stats hold optional matches_played, goals and assists details. Each @Json
 * name is the key on the wire. Kotlin nullability decides which keys the adapters allow to be null
 * or absent.
 */
package com.ixdezo.api.v2.shemas.notifications

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.ixdezo.api.v2.shemas.challenges.GetChallengesListChallengeResponseSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * GET v2/notifications: the bonuses the user got and the challenges that moved on since the last
 * look, each with its progress.
 */
@JsonClass(generateAdapter = true)
data class UserNotificationsResponseSchema(
    @Json(name = "rewards") val rewards: List<UserBonusNotificationsSchema>,
    @Json(name = "challenges") val challenges: List<GetChallengesListExtendedStatsResponseSchema>,
)

/**
 * Both fields are non-null, so a reward that lacks amount or currency is rejected when it is read.
 */
@JsonClass(generateAdapter = true)
data class UserBonusNotificationsSchema(
    @Json(name = "amount") val amount: Int,
    @Json(name = "currency") val currency: CurrencyTypeWithGroupSchema,
)

/**
 * Only challenge is required. Status, current level and achieved level ids may each be null or
 * left out.
 */
@JsonClass(generateAdapter = true)
data class GetChallengesListExtendedStatsResponseSchema(
    @Json(name = "challenge") val challenge: GetChallengesListChallengeResponseSchema,
    @Json(name = "status") val status: String?,
    @Json(name = "current_level") val currentLevel: CurrentChallengeLevelExtendedStatsResponseSchema?,
    @Json(name = "achieved_levels_ids") val achievedLevelsIds: List<Int>?,
)

/**
 * Name and stats are required here, while the level id may be null.
 */
@JsonClass(generateAdapter = true)
data class CurrentChallengeLevelExtendedStatsResponseSchema(
    @Json(name = "challenge_user_level_id") val challengeUserLevelId: Int?,
    @Json(name = "name") val name: String,
    @Json(name = "stats") val stats: ChallengeLevelResponseSchemaExtendedStatsResponseSchema,
)

/**
 * All three stats are optional, so a challenge that tracks only goals can leave the other two out.
 */
@JsonClass(generateAdapter = true)
data class ChallengeLevelResponseSchemaExtendedStatsResponseSchema(
    @Json(name = "matches_played") val matchesPlayed: ChallengeLevelResponseSchemaExtendedStatsDetails?,
    @Json(name = "goals") val goals: ChallengeLevelResponseSchemaExtendedStatsDetails?,
    @Json(name = "assists") val assists: ChallengeLevelResponseSchemaExtendedStatsDetails?,
)

/** progress: what was added since the last notification. */
@JsonClass(generateAdapter = true)
data class ChallengeLevelResponseSchemaExtendedStatsDetails(
    @Json(name = "current") val current: Int,
    @Json(name = "expected") val expected: Int,
    @Json(name = "progress") val progress: Int,
)
