/*
 * Turns a single-challenge response into ChallengeData: a header with the challenge, its status,
 * the user's current level name and a not-active explanation, plus one Phase per response phase.
 * Status strings go through StringToChallengesDataStatusMapper, and level lists are built by
 * ChallengeLevelResponseSchemaToBaseChallengeMapper. The other string codes are translated by
 * private when-based helpers that fall back to a default instead of failing. The injected
 * application context is used only to load localized texts for the not-active reason.
 */
package com.ixdezo.challenges.mapper

import android.content.Context
import com.ixdezo.api.v2.shemas.challenges.ChallengePhaseTotalStats
import com.ixdezo.api.v2.shemas.challenges.GetChallengeByIdResponseSchema
import com.ixdezo.core.resources.strings.R
import com.ixdezo.mapping.Mapper
import dagger.hilt.android.qualifiers.ApplicationContext
import com.ixdezo.challenges.model.BaseChallenge
import com.ixdezo.challenges.model.Challenge
import com.ixdezo.challenges.model.ChallengeData
import com.ixdezo.challenges.model.ChallengePhaseStats
import com.ixdezo.challenges.model.ChallengesDataDetails
import com.ixdezo.challenges.model.EnabledStats
import com.ixdezo.challenges.model.UnAvailabilityType
import com.ixdezo.challenges.model.UnavailabilityReasonInfo
import javax.inject.Inject

class GetChallengeByIdResponseSchemaToChallengeDataMapper @Inject constructor(
    private val challengeLevelResponseSchemaToBaseChallengeMapper: ChallengeLevelResponseSchemaToBaseChallengeMapper,
    private val stringToChallengesDataStatusMapper: StringToChallengesDataStatusMapper,
    @ApplicationContext private val context: Context,
) : Mapper<GetChallengeByIdResponseSchema, ChallengeData> {
    override fun invoke(from: GetChallengeByIdResponseSchema): ChallengeData {
        val challenge = Challenge(
            id = from.challenge.id,
            type = mapChallengeType(from.challenge.type),
            status = stringToChallengesDataStatusMapper.invoke(from.status),
            name = from.challenge.name,
            img = from.challenge.img,
            enabledStats = from.challenge.enabledStats?.map { mapEnabledStats(it) },
        )
        val unavailabilityReason = mapUnavailabilityReason(from.status, from.unavailabilityReason)
        // Searches every level of every phase for the one whose challengeUserLevelId equals
        // currentLevelId; with no phases or no match, the name is an empty string.
        val currentLevelName = if (from.challengePhases.isNotEmpty()) {
            from.challengePhases
                .flatMap { phase -> phase.levels }
                .find { level -> level.challengeUserLevelId == from.currentLevelId }
                ?.name ?: ""
        } else ""
        // The type comes from the reason alone, whatever the status, while unavailabilityReason
        // above is null unless the status is NOT_ACTIVE.
        val unAvailabilityType = mapUnAvailabilityType(
            unavailabilityReason = from.unavailabilityReason
        )

        // The header's stats come from the first phase only. With no phases, both the stats and
        // the phase list are empty rather than failing.
        return ChallengeData(
            header = ChallengeData.Header(
                challenge = challenge,
                unavailabilityReason = unavailabilityReason,
                levelString = currentLevelName,
                unAvailabilityType = unAvailabilityType,
                challengeTotalStats = if (from.challengePhases.isNotEmpty())
                    mapTotalStats(from.challengePhases.first().totalStats)
                else null
            ),
            // Each phase's levels are mapped through the level mapper on a copy of the response
            // that holds that phase alone, as that mapper reads the first phase.
            phases = from.challengePhases.map { phase ->
                val levels = challengeLevelResponseSchemaToBaseChallengeMapper.invoke(
                    from.copy(challengePhases = listOf(phase))
                )
                // indexOfFirst gives -1 when no level is a Progress, which is raised to 0; e.g.
                // levels [a, b, Progress, c] give position 2, and a list without a Progress gives
                // 0.
                ChallengeData.Phase(
                    title = phase.name,
                    levels = levels,
                    stats = mapTotalStats(phase.totalStats),
                    scrollPosition = levels.indexOfFirst { it is BaseChallenge.Progress }.coerceAtLeast(0),
                )
            },
        )
    }

    /**
     * Matching is exact and case-sensitive; "OVERALL" and any unrecognized string both become
     * Overall.
     */
    private fun mapChallengeType(type: String): ChallengesDataDetails.Type {
        return when (type) {
            "SEASON" -> ChallengesDataDetails.Type.Season
            "TOURNAMENT" -> ChallengesDataDetails.Type.Tournament
            "OVERALL" -> ChallengesDataDetails.Type.Overall
            else -> ChallengesDataDetails.Type.Overall
        }
    }

    /**
     * Unknown codes become Other, so the mapped list keeps the size and order of the response
     * list; a null enabledStats stays null because the caller uses ?.map.
     */
    private fun mapEnabledStats(statType: String): EnabledStats {
        return when (statType) {
            "MATCHES_PLAYED" -> EnabledStats.MatchesPlayed
            "ASSISTS" -> EnabledStats.Assists
            "GOALS" -> EnabledStats.Goals
            else -> EnabledStats.Other
        }
    }

    /**
     * A null or unrecognized reason gives Other.
     */
    private fun mapUnAvailabilityType(unavailabilityReason: String?): UnAvailabilityType {
        return when (unavailabilityReason) {
            "NO_FANCLUB" -> UnAvailabilityType.NoFanClub
            "NO_TEAM" -> UnAvailabilityType.NoTeam
            "NO_NATIONAL_TEAM" -> UnAvailabilityType.NoNationalTeam
            "FANCLUB_NOT_PLAYING" -> UnAvailabilityType.FanClubNotPlaying
            "NATIONAL_TEAM_NOT_PLAYING" -> UnAvailabilityType.NationalTeamNotPlaying
            "TEAM_NOT_PLAYING" -> UnAvailabilityType.TeamNotPlaying
            else -> UnAvailabilityType.Other
        }
    }

    /**
     * Returns null for every status except NOT_ACTIVE, including a null status.
     */
    private fun mapUnavailabilityReason(status: String?, unavailabilityReason: String?): UnavailabilityReasonInfo? {
        if (status != "NOT_ACTIVE") return null


        // The "no fanclub/team/national team" reasons get both a title and an action text; the
        // "not playing" reasons reuse the matching title with an empty action text; a null or
        // unknown reason gets empty texts, but the result is still non-null.
        val (title, body) = when (unavailabilityReason) {
            "NO_FANCLUB" -> {
                context.getString(R.string.challenge_not_active_info_fanclubs) to context.getString(R.string.challenge_info_no_fanclub)
            }

            "NO_TEAM" -> {
                context.getString(R.string.challenge_not_active_info_teams) to context.getString(R.string.challenge_info_no_team)
            }

            "NO_NATIONAL_TEAM" -> {
                context.getString(R.string.challenge_not_active_info_national_teams) to context.getString(
                    R.string.challenge_info_no_national_team
                )
            }

            "FANCLUB_NOT_PLAYING" -> context.getString(R.string.challenge_not_active_info_fanclubs) to ""
            "NATIONAL_TEAM_NOT_PLAYING" -> context.getString(R.string.challenge_not_active_info_national_teams) to ""
            "TEAM_NOT_PLAYING" -> context.getString(R.string.challenge_not_active_info_teams) to ""
            else -> "" to ""
        }

        return UnavailabilityReasonInfo(title = title, actionString = body)
    }

    /**
     * Copies the three totals unchanged; used for both the header stats and each phase's stats.
     */
    private fun mapTotalStats(stats: ChallengePhaseTotalStats): ChallengePhaseStats {
        return ChallengePhaseStats(
            totalMatchesPlayed = stats.totalMatchesPlayed,
            totalGoals = stats.totalGoals,
            totalAssists = stats.totalAssists,
        )
    }
}
