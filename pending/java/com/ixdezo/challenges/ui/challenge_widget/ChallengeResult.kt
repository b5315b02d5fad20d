/*
 * Holds a challenge's current and expected counts plus a progress value.
 */
package java.com.ixdezo.challenges.ui.challenge_widget

data class ChallengeResult(
	val current: Int,
	val expected: Int,
	val progress: Int
)
