/*
 * Converts one challenges-list entry into ChallengesData, translating its string codes to model
 * enums and copying the current level with its per-stat progress. Each code is matched against the
 * value of the schema's own enum constant, with a fallback, so null or unknown codes never throw.
 * Nested optional parts (current level, single stat details) stay null rather than being filled
 * with defaults.
 */
package com.ixdezo.challenges.mapper

import com.ixdezo.api.v2.shemas.challenges.GetChallengesListChallengeResponseSchema
import com.ixdezo.api.v2.shemas.challenges.GetChallengesListCurrentLevelResponseSchema
import com.ixdezo.api.v2.shemas.challenges.GetChallengesListCurrentLevelStats
import com.ixdezo.api.v2.shemas.challenges.GetChallengesListCurrentLevelStatsDetails
import com.ixdezo.api.v2.shemas.challenges.GetChallengesListResponseSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.challenges.model.ChallengesData
import com.ixdezo.challenges.model.ChallengesDataDetails
import com.ixdezo.challenges.model.ChallengesListCurrentLevel
import com.ixdezo.challenges.model.ChallengesListCurrentLevelStats
import com.ixdezo.challenges.model.ChallengesListCurrentLevelStatsDetails
import javax.inject.Inject

class GetChallengesListResponseSchemaToChallengesListMapper @Inject constructor() :
    Mapper<GetChallengesListResponseSchema, ChallengesData> {
    override fun invoke(from: GetChallengesListResponseSchema): ChallengesData {
        // Arguments are positional, so their order must match the ChallengesData constructor; the
        // fourth is always false and a null achievedLevelsIds becomes an empty list.
        return ChallengesData(
            mapChallengesListItem(
                from = from.challenge
            ),
            mapUnavailabilityReason(from.unavailabilityReason),
            mapStatus(from.status),
            false,
            mapChallengesListCurrentLevel(
                from = from.currentLevel
            ),
            from.achievedLevelsIds ?: emptyList()
        )
    }

    private fun mapChallengesListItem(
        from: GetChallengesListChallengeResponseSchema
    ): ChallengesDataDetails {
        return ChallengesDataDetails(
            id = from.id,
            name = from.name,
            img = from.img,
            type = mapType(from.type)
        )
    }

    /**
     * A missing current level yields null, so no stats are built.
     */
    private fun mapChallengesListCurrentLevel(
        from: GetChallengesListCurrentLevelResponseSchema?
    ): ChallengesListCurrentLevel? {
        return if (from == null) null
        else ChallengesListCurrentLevel(
            challengeUserLevelId = from.challengeUserLevelId,
            name = from.name,
            stats = mapChallengesListCurrentLevelStats(
                from = from.stats
            )
        )
    }

    /**
     * The three stats are mapped independently; any of them may be null while the others are
     * present.
     */
    private fun mapChallengesListCurrentLevelStats(
        from: GetChallengesListCurrentLevelStats
    ): ChallengesListCurrentLevelStats {
        return ChallengesListCurrentLevelStats(
            matchesPlayed = mapChallengesListCurrentLevelStatsDetails(
                from = from.matchesPlayed
            ),
            goals = mapChallengesListCurrentLevelStatsDetails(
                from = from.goals
            ),
            assists = mapChallengesListCurrentLevelStatsDetails(
                from = from.assists
            )
        )
    }

    /**
     * A present detail keeps current and expected as received, and its third value is always 0; a
     * missing detail stays null.
     */
    private fun mapChallengesListCurrentLevelStatsDetails(
        from: GetChallengesListCurrentLevelStatsDetails?
    ): ChallengesListCurrentLevelStatsDetails? {
        return if (from == null) null
        else ChallengesListCurrentLevelStatsDetails(
            from.current,
            from.expected,
            0
        )
    }

    /**
     * A null or unknown status gives Active here, unlike StringToChallengesDataStatusMapper, whose
     * fallback is NotActive.
     */
    private fun mapStatus(status: String?): ChallengesData.Status {
        return when (status) {
            GetChallengesListResponseSchema.Status.Active.value -> ChallengesData.Status.Active
            GetChallengesListResponseSchema.Status.Completed.value -> ChallengesData.Status.Completed
            GetChallengesListResponseSchema.Status.NotActive.value -> ChallengesData.Status.NotActive
            else -> ChallengesData.Status.Active
        }
    }

    /**
     * A null or unknown type gives Overall, so such challenges end up in the overall group on the
     * tournament activity screen.
     */
    private fun mapType(
        type: String?
    ): ChallengesDataDetails.Type {
        return when (type) {
            GetChallengesListChallengeResponseSchema.Type.Overall.value -> ChallengesDataDetails.Type.Overall
            GetChallengesListChallengeResponseSchema.Type.Season.value -> ChallengesDataDetails.Type.Season
            GetChallengesListChallengeResponseSchema.Type.Tournament.value -> ChallengesDataDetails.Type.Tournament
            else -> ChallengesDataDetails.Type.Overall
        }
    }

    /**
     * Every reason not listed, including null, becomes Unknown.
     */
    private fun mapUnavailabilityReason(
        reason: String?
    ): ChallengesData.UnavailabilityReason {
        return when (reason) {
            GetChallengesListResponseSchema.UnavailabilityReason.TeamNotPlaying.value -> ChallengesData.UnavailabilityReason.TeamNotPlaying
            GetChallengesListResponseSchema.UnavailabilityReason.NoTeam.value -> ChallengesData.UnavailabilityReason.NoTeam
            GetChallengesListResponseSchema.UnavailabilityReason.FanclubNotPlaying.value -> ChallengesData.UnavailabilityReason.FanclubNotPlaying
            GetChallengesListResponseSchema.UnavailabilityReason.NoFanclub.value -> ChallengesData.UnavailabilityReason.NoFanclub
            GetChallengesListResponseSchema.UnavailabilityReason.NationalTeamNotPlaying.value -> ChallengesData.UnavailabilityReason.NationalTeamNotPlaying
            GetChallengesListResponseSchema.UnavailabilityReason.NoNationalTeam.value -> ChallengesData.UnavailabilityReason.NoNationalTeam
            else -> ChallengesData.UnavailabilityReason.Unknown
        }
    }
}
