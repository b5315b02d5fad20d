package by.meldazo.olimpbattle.network.models.standings

import by.meldazo.olimpbattle.beans.rating.RatingDoubleTennisUserBean
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.beans.tournament.RuleBean
import by.meldazo.olimpbattle.beans.user.UserBean
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The standings of a tournament (GET tournaments/{id}/standings): the play-off's current stage and
 * round, its size, its pairs by contestant id, the qualified players (teams, doubles pairs) those
 * ids name, the tournament's rules (a stage's reward) and its cup's image.
 */
data class StandingsNetworkModel(
    @SerializedName("stage") @Expose val stage: Int,
    @SerializedName("playoff") @Expose val playoff: Int,
    @SerializedName("round") @Expose val round: Int?,
    @SerializedName("standings") @Expose val standings: List<StandingNetworkModel> = emptyList(),
    @SerializedName("user_qualification") @Expose val userQualification: List<UserBean>?,
    @SerializedName("team_qualification") @Expose val teamQualification: List<TeamBean>?,
    @SerializedName("double_tennis_qualification") @Expose val doubleTennisQualification: List<RatingDoubleTennisUserBean>?,
    @SerializedName("rules") @Expose val rules: List<RuleBean> = emptyList(),
    @SerializedName("img_cup") @Expose val imgCup: String?,
)

/** One pair: its contestants' ids and points, the winner's id once played, the loser's reward. */
data class StandingNetworkModel(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("stage") @Expose val stage: Int,
    @SerializedName("round") @Expose val round: Int?,
    @SerializedName("group") @Expose val group: Int?,
    @SerializedName("contestant1_id") @Expose val contestant1Id: Long,
    @SerializedName("contestant2_id") @Expose val contestant2Id: Long,
    @SerializedName("contestant1_points") @Expose val contestant1Points: Int = 0,
    @SerializedName("contestant2_points") @Expose val contestant2Points: Int = 0,
    @SerializedName("winner") @Expose val winner: Long?,
    @SerializedName("reward") @Expose val reward: Int?,
)
