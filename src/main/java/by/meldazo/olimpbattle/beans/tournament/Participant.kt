package by.meldazo.olimpbattle.beans.tournament

import by.meldazo.olimpbattle.beans.rating.RatingDoubleTennisUserBean
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.beans.user.UserBean

/**
 * One side of a play-off pair (`StandingBean`): a player, a team or a doubles pair, with the
 * points it scored in the pair, the reward it won there and the pair's stage and group.
 */
sealed class Participant(
    val points: Int,
    val reward: Int?,
    val stage: Int,
    val group: Int?,
)

class UserParticipant(
    participant: UserBean,
    points: Int,
    val goalsFor: Int?,
    val goalsAgainst: Int?,
    reward: Int?,
    stage: Int,
    group: Int?,
) : Participant(points, reward, stage, group) {
    val userBean: UserBean = participant
}

open class TeamParticipant(
    participant: TeamBean,
    points: Int,
    val goalsFor: Int?,
    val goalsAgainst: Int?,
    reward: Int? = null,
    stage: Int,
    group: Int?,
) : Participant(points, reward, stage, group) {
    val teamBean: TeamBean = participant
}

/** A team of a league-of-champions play-off: its own and its opponent's goals in the pair. */
class TeamParticipantLOCPlayOff(
    participant: TeamBean,
    points: Int,
    ownGoals: Int?,
    opponentGoals: Int?,
    reward: Int?,
    stage: Int,
    group: Int?,
) : TeamParticipant(participant, points, ownGoals, opponentGoals, reward, stage, group)

class DoubleTennisParticipant(
    participant: RatingDoubleTennisUserBean,
    points: Int,
    val goalsFor: Int?,
    val goalsAgainst: Int?,
    reward: Int?,
    stage: Int,
    group: Int?,
) : Participant(points, reward, stage, group) {
    val user: RatingDoubleTennisUserBean = participant
}

/** Which side of a pair won it. */
enum class Winner { FIRST, SECOND }

/** One pair of a play-off stage (and round, in a double elimination). */
data class StandingBean<T : Participant>(
    val id: Long,
    val stage: Int,
    val round: Int?,
    val group: Int?,
    val contestant1: T,
    val contestant2: T,
    val winner: Winner?,
) {
    val participant1: T get() = contestant1
    val participant2: T get() = contestant2
}

/** The reward of those who lose at a named stage. */
data class LoserStageReward(val name: String, val reward: Int?)

/** A play-off's standings: its current stage and round, its size and its pairs. */
data class StandingsBean<T : Participant>(
    val stage: Int,
    val playoff: Int,
    val round: Int?,
    val standings: List<StandingBean<out T>>,
    val firstWinReward: Int?,
    val secondWinReward: Int?,
    val rewards: List<LoserStageReward>,
    val mainStageImg: String?,
)
