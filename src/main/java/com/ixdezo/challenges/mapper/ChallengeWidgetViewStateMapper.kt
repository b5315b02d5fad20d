/*
 * Derives the challenge widget state from ChallengesData. Goals, assists and matches played each
 * become a ChallengeResult or null. The overall status picks a widget variant from the challenge
 * status, the achieved levels and how many stats have a positive target. The mapper keeps no
 * state, and both the card mapper and the notification card mapper inject it.
 */
package com.ixdezo.challenges.mapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.challenges.model.ChallengesData
import com.ixdezo.challenges.model.ChallengesListCurrentLevelStatsDetails
import com.ixdezo.challenges.ui.challenge_widget.ChallengeResult
import com.ixdezo.challenges.ui.challenge_widget.ChallengeWidgetStatus
import com.ixdezo.challenges.ui.challenge_widget.ChallengesWidgetViewState
import javax.inject.Inject

class ChallengeWidgetViewStateMapper @Inject constructor() : Mapper<ChallengesData, ChallengesWidgetViewState> {
    override fun invoke(from: ChallengesData): ChallengesWidgetViewState {
        return ChallengesWidgetViewState(
            goals = mapLevelStats(from.currentLevel?.stats?.goals, from.isNotification),
            assists = mapLevelStats(from.currentLevel?.stats?.assists, from.isNotification),
            matches = mapLevelStats(
                from.currentLevel?.stats?.matchesPlayed,
                from.isNotification
            ),
            status = getStatus(from),
            img = from.challenge.img,
            isNotificationWidget = from.isNotification,
            challengeId = from.challenge.id,
        )
    }

    /**
     * A stat is null when it is missing or its expected is 0. In a notification widget, a stat
     * with expected 0 is hidden only if its progress is also 0. So a notification stat with
     * expected 0 and progress 40 is still shown.
     */
    private fun mapLevelStats(
        from: ChallengesListCurrentLevelStatsDetails?,
        isNotification: Boolean,
    ): ChallengeResult? = if (from == null ||
        (from.progress == 0 && isNotification && from.expected == 0) || (!isNotification && from.expected == 0)
    ) {
        null
    } else {
        ChallengeResult(
            current = from.current,
            expected = from.expected,
            progress = from.progress,
        )
    }

    private fun getStatus(from: ChallengesData): ChallengeWidgetStatus {
        return when {
            // Branch order matters: NotActive is checked before achieved levels, and achieved
            // levels are checked before Completed.
            from.status == ChallengesData.Status.NotActive -> ChallengeWidgetStatus.NotActive
            from.achievedLevelsIds.isNotEmpty() -> ChallengeWidgetStatus.Achieved
            from.achievedLevelsIds.isEmpty() &&
                (
                    from.status == ChallengesData.Status.Completed ||
                        from.status == ChallengesData.Status.NotActive
                    ) -> ChallengeWidgetStatus.Completed

            from.achievedLevelsIds.isEmpty() && from.status == ChallengesData.Status.Active -> {
                // Counts the stats whose expected is above 0. For example, goals 3, assists 0 and
                // matches 5 give 2, which is DoubleSector, and a count of 0 gives Completed.
                var achievedSectors = 0
                if (from.currentLevel?.stats?.goals?.let { it.expected > 0 } == true) achievedSectors++
                if (from.currentLevel?.stats?.assists?.let { it.expected > 0 } == true) achievedSectors++
                if (from.currentLevel?.stats?.matchesPlayed?.let { it.expected > 0 } == true) achievedSectors++

                when (achievedSectors) {
                    0 -> ChallengeWidgetStatus.Completed
                    1 -> ChallengeWidgetStatus.SingleSector
                    2 -> ChallengeWidgetStatus.DoubleSector
                    3 -> ChallengeWidgetStatus.TripleSector
                    else -> ChallengeWidgetStatus.Completed
                }
            }

            else -> ChallengeWidgetStatus.Completed
        }
    }
}
