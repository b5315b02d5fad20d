package by.meldazo.olimpbattle.beans.tournament

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Play-off standings of a league: its stage, size, pairs, rules and cup. */
data class LeagueStandingsPlayoffBean(
    @SerializedName("stage") @Expose val stage: Int,
    @SerializedName("playoff") @Expose val playoff: Int,
    @SerializedName("round") @Expose val round: Int?,
    @SerializedName("standings") @Expose val standings: List<LeagueStandingPlayoffBean> = emptyList(),
    @SerializedName("rules") @Expose val rules: List<RuleBean> = emptyList(),
    @SerializedName("img_cup") @Expose val imgCup: String?,
)

/** One pair of a league's play-off, with each team's name, image, points and goals. */
data class LeagueStandingPlayoffBean(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("stage") @Expose val stage: Int,
    @SerializedName("group") @Expose val group: Int?,
    @SerializedName("contestant1_id") @Expose val contestant1Id: Long,
    @SerializedName("contestant1_name") @Expose val contestant1Name: String?,
    @SerializedName("contestant1_img") @Expose val contestant1Img: String?,
    @SerializedName("contestant1_ppts") @Expose val contestant1Ppts: Int = 0,
    @SerializedName("contestant1_goals_again") @Expose val contestant1GoalsAgain: Int?,
    @SerializedName("contestant1_goals_home") @Expose val contestant1GoalsHome: Int?,
    @SerializedName("contestant2_id") @Expose val contestant2Id: Long,
    @SerializedName("contestant2_name") @Expose val contestant2Name: String?,
    @SerializedName("contestant2_img") @Expose val contestant2Img: String?,
    @SerializedName("contestant2_ppts") @Expose val contestant2Ppts: Int = 0,
    @SerializedName("contestant2_goals_again") @Expose val contestant2GoalsAgain: Int?,
    @SerializedName("contestant2_goals_home") @Expose val contestant2GoalsHome: Int?,
    @SerializedName("winner") @Expose val winner: Long?,
    @SerializedName("reward") @Expose val reward: Int?,
)
