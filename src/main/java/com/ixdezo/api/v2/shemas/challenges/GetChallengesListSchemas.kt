/*
 * Declares the Kotlin models for a challenges list entry: the challenge, the current level with
 * its progress stats, and the achieved level ids, plus a response holding an achieved-level count.
 * Moshi reads and writes each @JsonClass(generateAdapter = true) class through the JsonAdapter
 * class of the same name in this package. Each @Json annotation gives a property's snake_case wire
 * name. The non-null properties are the ones those adapters require.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One entry of GET v2/challenges: the challenge, the user's status in it ("ACTIVE", "COMPLETED",
 * "NOT_ACTIVE"), why it is unavailable, the current level and the ids of the levels achieved.
 */
@JsonClass(generateAdapter = true)
data class GetChallengesListResponseSchema(
    @Json(name = "challenge") val challenge: GetChallengesListChallengeResponseSchema,
    @Json(name = "unavailability_reason") val unavailabilityReason: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "current_level") val currentLevel: GetChallengesListCurrentLevelResponseSchema?,
    @Json(name = "achieved_levels_ids") val achievedLevelsIds: List<Int>?,
) {
    /**
     * status itself stays a String, so code has to compare it with a constant's value, and a
     * string outside these three still parses.
     */
    enum class Status(val value: String) {
        Active("ACTIVE"),
        Completed("COMPLETED"),
        NotActive("NOT_ACTIVE"),
    }

    /**
     * Wire strings for unavailabilityReason, which likewise stays a String and is matched through
     * value.
     */
    enum class UnavailabilityReason(val value: String) {
        TeamNotPlaying("TEAM_NOT_PLAYING"),
        NoTeam("NO_TEAM"),
        FanclubNotPlaying("FANCLUB_NOT_PLAYING"),
        NoFanclub("NO_FANCLUB"),
        NationalTeamNotPlaying("NATIONAL_TEAM_NOT_PLAYING"),
        NoNationalTeam("NO_NATIONAL_TEAM"),
    }
}

/** The challenge itself; type is "OVERALL", "SEASON" or "TOURNAMENT". */
@JsonClass(generateAdapter = true)
data class GetChallengesListChallengeResponseSchema(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String?,
    @Json(name = "type") val type: String?,
) {
    /**
     * Wire strings for type, which stays a nullable String and is matched the same way.
     */
    enum class Type(val value: String) {
        Overall("OVERALL"),
        Season("SEASON"),
        Tournament("TOURNAMENT"),
    }
}

/**
 * The level the user is on: challengeUserLevelId may be null or absent, while name and stats must
 * both be present.
 */
@JsonClass(generateAdapter = true)
data class GetChallengesListCurrentLevelResponseSchema(
    @Json(name = "challenge_user_level_id") val challengeUserLevelId: Int?,
    @Json(name = "name") val name: String,
    @Json(name = "stats") val stats: GetChallengesListCurrentLevelStats,
)

/**
 * Each of the three entries may be null on its own, independently of the others.
 */
@JsonClass(generateAdapter = true)
data class GetChallengesListCurrentLevelStats(
    @Json(name = "matches_played") val matchesPlayed: GetChallengesListCurrentLevelStatsDetails?,
    @Json(name = "goals") val goals: GetChallengesListCurrentLevelStatsDetails?,
    @Json(name = "assists") val assists: GetChallengesListCurrentLevelStatsDetails?,
)

/**
 * Holds two required integers, current and expected, for one stat entry.
 */
@JsonClass(generateAdapter = true)
data class GetChallengesListCurrentLevelStatsDetails(
    @Json(name = "current") val current: Int,
    @Json(name = "expected") val expected: Int,
)

/** GET v2/challenges/me/achieved-levels: how many levels the user has achieved. */
@JsonClass(generateAdapter = true)
data class GetAchievedLevelsResponseSchema(
    @Json(name = "achieved_levels_count") val achievedLevelsCount: Int,
)
