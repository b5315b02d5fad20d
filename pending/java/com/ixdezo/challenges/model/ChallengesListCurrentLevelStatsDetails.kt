/*
 * Holds current, expected and progress counts as plain immutable integers.
 */
package java.com.ixdezo.challenges.model

data class ChallengesListCurrentLevelStatsDetails(
    val current: Int,
    val expected: Int,
    val progress: Int,
)
