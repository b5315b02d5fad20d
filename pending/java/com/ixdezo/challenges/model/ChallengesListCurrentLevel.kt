/*
 * Pairs a level name with its stats and a nullable level id.
 */
package java.com.ixdezo.challenges.model

data class ChallengesListCurrentLevel(
  val challengeUserLevelId: Int?,
  val name: String,
  val stats: ChallengesListCurrentLevelStats
)
