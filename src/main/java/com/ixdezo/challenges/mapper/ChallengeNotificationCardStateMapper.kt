/*
 * Builds a challenge notification card from ChallengesData, reusing ChallengeWidgetViewStateMapper
 * for the widget and marking the card as empty when no level has been achieved.
 */
package com.ixdezo.challenges.mapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.challenges.model.ChallengesData
import com.ixdezo.challenges.ui.state.ChallengeNotificationCardState
import javax.inject.Inject

class ChallengeNotificationCardStateMapper @Inject constructor(
    private val challengeWidgetMapper: ChallengeWidgetViewStateMapper,
) : Mapper<ChallengesData, ChallengeNotificationCardState> {

    override fun invoke(from: ChallengesData) = ChallengeNotificationCardState(
        title = from.challenge.name,
        widgetViewState = challengeWidgetMapper.invoke(from),
        isLevelsEmpty = from.achievedLevelsIds.isEmpty(),
    )
}
