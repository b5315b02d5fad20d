/*
 * Immutable model of one listed challenge: its details, availability reason, status, notification
 * flag, optional current level and the ids of achieved levels.
 */
package java.com.ixdezo.challenges.model

/**
 * Only currentLevel is nullable; every other field must be supplied.
 */
data class ChallengesData(
  val challenge: ChallengesDataDetails,
  val unavailabilityReason: UnavailabilityReason,
  val status: Status,
  val isNotification: Boolean,
  val currentLevel: ChallengesListCurrentLevel?,
  val achievedLevelsIds: List<Int>
) {
  enum class UnavailabilityReason {
    TeamNotPlaying, NoTeam, FanclubNotPlaying, NoFanclub, NationalTeamNotPlaying, NoNationalTeam, Unknown,
  }

  enum class Status { Active, Completed, NotActive }
}
