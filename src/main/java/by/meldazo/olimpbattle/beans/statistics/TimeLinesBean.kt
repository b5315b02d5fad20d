package by.meldazo.olimpbattle.beans.statistics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A match's timeline (its overview tab): the periods played, each with its events in order. */
class TimeLinesBean(
    @SerializedName("periods") @Expose val periods: List<TimelinePeriod>,
)

/** One period of a match: regular, overtime, extra or penalties, its number, length and injury time. */
class TimelinePeriod(
    @SerializedName("type") @Expose val type: PeriodType,
    @SerializedName("period") @Expose val period: Int?,
    @SerializedName("duration") @Expose val duration: Int?,
    @SerializedName("injury_time") @Expose val injuryTime: Int?,
    @SerializedName("events") @Expose val events: List<TimelineEventBean>,
)

/**
 * One event of a period: a card, a goal (own goal, penalty) with the score after it, a
 * substitution (player in and out), a shoot-out kick or a missed penalty, by the home or away team,
 * at its minute and stoppage minute.
 */
class TimelineEventBean(
    @SerializedName("type") @Expose val type: Type,
    @SerializedName("team") @Expose val team: Team,
    @SerializedName("match_time") @Expose val matchTime: Int?,
    @SerializedName("stoppage_time") @Expose val stoppageTime: Int?,
    @SerializedName("player") @Expose val player: Player?,
    @SerializedName("player_out") @Expose val playerOut: Player?,
    @SerializedName("own_goal") @Expose val ownGoal: Boolean?,
    @SerializedName("penalty") @Expose val penalty: Boolean?,
    @SerializedName("method") @Expose val method: Method?,
    @SerializedName("home_score") @Expose val homeScore: Int?,
    @SerializedName("away_score") @Expose val awayScore: Int?,
    @SerializedName("status") @Expose val status: PenaltyStatus?,
) {
    class Player(@SerializedName("name") @Expose val name: String)
}

enum class PeriodType {
    @SerializedName("regular_period") REGULAR_PERIOD,
    @SerializedName("overtime") OVERTIME,
    @SerializedName("penalties") PENALTIES,
    @SerializedName("extra_period") EXTRA_PERIOD,
}

enum class Type {
    @SerializedName("yellow_card") YELLOW_CARD,
    @SerializedName("red_card") RED_CARD,
    @SerializedName("yellow_red_card") YELLOW_RED_CARD,
    @SerializedName("score_change") SCORE_CHANGE,
    @SerializedName("substitution") SUBSTITUTION,
    @SerializedName("penalty_shootout") PENALTY_SHOOTOUT,
    @SerializedName("penalty_missed") PENALTY_MISSED,
}

enum class Team {
    @SerializedName("home") HOME,
    @SerializedName("away") AWAY,
}

enum class Method {
    @SerializedName("own_goal") OWN_GOAL,
}

enum class PenaltyStatus {
    @SerializedName("goal") GOAL,
    @SerializedName("miss") MISS,
}
