/*
 * Turns one ChallengesData into the view state of a challenge card. The progress widget part is
 * handed to ChallengeWidgetViewStateMapper. The level caption and the bottom text type are chosen
 * here from the challenge status, its unavailability reason and whether any level has been
 * achieved. Captions come from the application string resources, so the mapper needs the injected
 * Context, and it keeps no state between calls.
 */
package com.ixdezo.challenges.mapper

import android.content.Context
import com.ixdezo.core.resources.strings.R
import com.ixdezo.mapping.Mapper
import dagger.hilt.android.qualifiers.ApplicationContext
import com.ixdezo.challenges.model.ChallengesData
import com.ixdezo.challenges.model.ChallengesListCurrentLevel
import com.ixdezo.challenges.ui.challenge_widget.ChallengesWidgetViewState
import com.ixdezo.challenges.ui.state.ChallengesCardViewState
import javax.inject.Inject

class ChallengeCardViewStateMapper @Inject constructor(
    private val challengeWidgetViewStateMapper: ChallengeWidgetViewStateMapper,
    @ApplicationContext private val context: Context,
) : Mapper<ChallengesData, ChallengesCardViewState> {
    /**
     * firstAchievedLevelId is null when no level has been achieved. The same emptiness check
     * drives getBottomText, so both fields always agree on whether levels exist.
     */
    override fun invoke(from: ChallengesData): ChallengesCardViewState {
        return ChallengesCardViewState(
            challengeProgressWidgetViewState = challengeWidgetViewStateMapper.invoke(from),
            name = from.challenge.name,
            bottomTextType = getBottomText(from),
            levelText = getLevelText(from),
            firstAchievedLevelId = from.achievedLevelsIds.firstOrNull(),
        )
    }

    /**
     * An Active challenge shows the current level's name, or null if there is no current level. A
     * Completed one shows a fixed caption. A NotActive one shows a caption for its unavailability
     * reason, and Unknown yields null, so the card shows no level text.
     */
    private fun getLevelText(from: ChallengesData): String? {
        return when (from.status) {
            ChallengesData.Status.Active ->
                from.currentLevel?.name
            ChallengesData.Status.Completed -> context.getString(R.string.challenge_info_completed)
            ChallengesData.Status.NotActive -> {
                when (from.unavailabilityReason) {
                    ChallengesData.UnavailabilityReason.FanclubNotPlaying -> context.getString(
                        R.string.challenge_info_fanclub_not_playing
                    )
                    ChallengesData.UnavailabilityReason.NoFanclub -> context.getString(R.string.challenge_info_no_fanclub)
                    ChallengesData.UnavailabilityReason.NoTeam -> context.getString(R.string.challenge_info_no_team)
                    ChallengesData.UnavailabilityReason.TeamNotPlaying -> context.getString(
                        R.string.challenge_info_team_not_playing,
                    )
                    ChallengesData.UnavailabilityReason.NationalTeamNotPlaying ->
                        context.getString(R.string.challenge_info_national_team_not_playing)
                    ChallengesData.UnavailabilityReason.NoNationalTeam ->
                        context.getString(R.string.challenge_info_no_national_team)
                    ChallengesData.UnavailabilityReason.Unknown -> null
                }
            }
        }
    }

    /**
     * Achieved levels take priority over status, so a NotActive challenge with achievedLevelsIds
     * [7] still gets LevelsNotEmpty. Without achieved levels, an Active challenge shows counters.
     * A NotActive one gets a reason-specific empty text only for NoTeam, NoFanclub or
     * NoNationalTeam. A Completed challenge with no achieved levels gets None.
     */
    private fun getBottomText(from: ChallengesData) =
        if (from.achievedLevelsIds.isNotEmpty()) {
            ChallengesCardViewState.BottomTextType.LevelsNotEmpty
        } else if (from.status == ChallengesData.Status.Active &&
            from.achievedLevelsIds.isEmpty()
        ) {
            ChallengesCardViewState.BottomTextType.Counters
        } else if (from.status == ChallengesData.Status.NotActive &&
            from.achievedLevelsIds.isEmpty()
        ) {
            when (from.unavailabilityReason) {
                ChallengesData.UnavailabilityReason.NoTeam -> ChallengesCardViewState.BottomTextType.LevelsEmptyNoTeam
                ChallengesData.UnavailabilityReason.NoFanclub -> ChallengesCardViewState.BottomTextType.LevelsEmptyNoFanclub
                ChallengesData.UnavailabilityReason.NoNationalTeam -> ChallengesCardViewState.BottomTextType.LevelsEmptyNoNationalTeam
                else -> ChallengesCardViewState.BottomTextType.None
            }
        } else {
            ChallengesCardViewState.BottomTextType.None
        }
}
