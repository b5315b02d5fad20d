/*
 * Holds one challenge card's optional title, widget state and an empty-levels flag.
 */
package com.ixdezo.challenges.ui.state

import com.ixdezo.challenges.ui.challenge_widget.ChallengesWidgetViewState

data class ChallengeNotificationCardState(
    val title: String?,

    val widgetViewState: ChallengesWidgetViewState,
    val isLevelsEmpty: Boolean,
)
