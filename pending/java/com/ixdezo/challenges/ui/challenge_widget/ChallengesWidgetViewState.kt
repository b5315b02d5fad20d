/*
 * Groups the optional goal, assist and match results with the status, image, challenge id and
 * notification flag.
 */
package java.com.ixdezo.challenges.ui.challenge_widget

data class ChallengesWidgetViewState(
	val goals: ChallengeResult?,
	val assists: ChallengeResult?,
	val matches: ChallengeResult?,
	val status: ChallengeWidgetStatus,
	val img: String? = null,
	val challengeId: Int,
	val isNotificationWidget: Boolean
)
