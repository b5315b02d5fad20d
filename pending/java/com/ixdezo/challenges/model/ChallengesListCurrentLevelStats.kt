/*
 * Groups level details for matches played, goals and assists, and any of the three may be null.
 */
package java.com.ixdezo.challenges.model

data class ChallengesListCurrentLevelStats(
  val matchesPlayed: ChallengesListCurrentLevelStatsDetails?,
  val goals: ChallengesListCurrentLevelStatsDetails?,
  val assists: ChallengesListCurrentLevelStatsDetails?
)
