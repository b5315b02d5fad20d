package by.meldazo.olimpbattle.beans.tournament

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One team's row in a league's standings: its place, points, goals and results, and the reward the
 * place pays. The qualification rows also carry the round points, the round the team moved on in
 * (proceedStage) and the placeholder shown for it.
 */
data class LeagueStandingBean(
    @SerializedName("id") @Expose val id: Long = 0,
    @SerializedName("team_id") @Expose val teamId: Long = 0,
    @SerializedName("name") @Expose val name: String? = null,
    @SerializedName("photo") @Expose val photo: String? = null,
    @SerializedName("position") @Expose val position: Int = 0,
    @SerializedName("points") @Expose val points: Int = 0,
    @SerializedName("g_pts") @Expose val gPts: Int = 0,
    @SerializedName("goals") @Expose val goals: Int = 0,
    @SerializedName("goals_against") @Expose val goalsAgainst: Int = 0,
    @SerializedName("goals_difference") @Expose val goalsDifference: Int? = null,
    @SerializedName("win") @Expose val win: Int? = null,
    @SerializedName("draw") @Expose val draw: Int? = null,
    @SerializedName("lose") @Expose val lose: Int? = null,
    @SerializedName("reward") @Expose val reward: Long? = null,
    @SerializedName("round_points") @Expose val roundPoints: Int = 0,
    @SerializedName("proceed_stage") @Expose val proceedStage: Int? = null,
    @SerializedName("placeholder") @Expose val placeholder: String? = null,
)
