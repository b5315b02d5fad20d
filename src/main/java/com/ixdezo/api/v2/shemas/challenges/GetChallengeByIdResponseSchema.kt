/*
 * Declares the response models for fetching one challenge, nested as challenge, phases, levels,
 * per-level stats and prizes. Each class carries @JsonClass(generateAdapter = true), so Moshi uses
 * the matching ...JsonAdapter class for it. Each @Json name maps a snake_case key to a camelCase
 * property. Non-null properties without defaults must appear in the JSON with values, while
 * nullable ones may be missing or null, as the adapters in this package check.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * GET v2/challenges/{challengeId}: the challenge with the user's status, the level the user is on
 * and the phases with their levels and totals.
 */
@JsonClass(generateAdapter = true)
data class GetChallengeByIdResponseSchema(
    @Json(name = "challenge") val challenge: ChallengeResponseSchema,
    @Json(name = "status") val status: String,
    @Json(name = "unavailability_reason") val unavailabilityReason: String?,
    @Json(name = "current_level_id") val currentLevelId: Int?,
    @Json(name = "challenge_phases") val challengePhases: List<ChallengePhaseResponseSchema>,
)

/** enabled_stats holds "MATCHES_PLAYED", "GOALS", "ASSISTS". */
@JsonClass(generateAdapter = true)
data class ChallengeResponseSchema(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: String,
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String,
    @Json(name = "enabled_stats") val enabledStats: List<String>?,
)

/**
 * A phase may have no name, but levels and total_stats are required; levels may be an empty list.
 */
@JsonClass(generateAdapter = true)
data class ChallengePhaseResponseSchema(
    @Json(name = "name") val name: String?,
    @Json(name = "levels") val levels: List<ChallengeLevelResponseSchema>,
    @Json(name = "total_stats") val totalStats: ChallengePhaseTotalStats,
)

/**
 * status: "WAITING", "IN_PROGRESS", "ACHIEVED", "REWARDED", "MISSED"; is_blocked: the level can't
 * be played yet; prize: what an achieved level gave.
 */
@JsonClass(generateAdapter = true)
data class ChallengeLevelResponseSchema(
    @Json(name = "challenge_user_level_id") val challengeUserLevelId: Int?,
    @Json(name = "name") val name: String,
    @Json(name = "status") val status: String,
    @Json(name = "stats") val stats: ChallengeLevelResponseSchemaStatsResponseSchema,
    @Json(name = "is_blocked") val isBlocked: Boolean?,
    @Json(name = "prize") val prize: ChallengeLevelPrizeSchema?,
)

/** type: "CURRENCY" (amount, currency), "LOOT_BOX" (loot_box) or "NONE". */
@JsonClass(generateAdapter = true)
data class ChallengeLevelPrizeSchema(
    @Json(name = "type") val type: String,
    @Json(name = "amount") val amount: Int?,
    @Json(name = "currency") val currency: CurrencyTypeWithGroupSchema?,
    @Json(name = "loot_box") val lootBox: ChallengeLevelLootBoxSchema?,
)

/**
 * All four properties are non-null with no defaults, so a loot box object must carry every key
 * with a value.
 */
@JsonClass(generateAdapter = true)
data class ChallengeLevelLootBoxSchema(
    @Json(name = "user_loot_box_id") val userLootBoxId: Int,
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String,
    @Json(name = "is_opened") val isOpened: Boolean,
)

/**
 * Each stat is a current/expected pair, and all three are required in every level's stats object.
 */
@JsonClass(generateAdapter = true)
data class ChallengeLevelResponseSchemaStatsResponseSchema(
    @Json(name = "matches_played") val matchesPlayed: ChallengeLevelResponseSchemaStatsDetails,
    @Json(name = "goals") val goals: ChallengeLevelResponseSchemaStatsDetails,
    @Json(name = "assists") val assists: ChallengeLevelResponseSchemaStatsDetails,
)

/**
 * The values are Float, so fractional progress such as current 2.5 of expected 5 is kept.
 */
@JsonClass(generateAdapter = true)
data class ChallengeLevelResponseSchemaStatsDetails(
    @Json(name = "current") val current: Float,
    @Json(name = "expected") val expected: Float,
)

/**
 * Phase totals are whole numbers, unlike the Float values in
 * ChallengeLevelResponseSchemaStatsDetails.
 */
@JsonClass(generateAdapter = true)
data class ChallengePhaseTotalStats(
    @Json(name = "total_matches_played") val totalMatchesPlayed: Int,
    @Json(name = "total_goals") val totalGoals: Int,
    @Json(name = "total_assists") val totalAssists: Int,
)
