package by.meldazo.olimpbattle.beans.tournament.fan

import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.enumes.Role
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One player's row of a fan club's players statistics: the player, the place, the fan club's short
 * name (or the team's name), whether the player is still active and in the top, the role and the
 * football and basketball figures.
 */
class FanClubPlayerStatisticItemBean(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("position") @Expose val position: Int,
    @SerializedName("user") @Expose val user: UserBean?,
    @SerializedName("short_name") @Expose val shortName: String?,
    @SerializedName("team_name") @Expose val teamName: String?,
    @SerializedName("is_active") @Expose val isActive: Boolean,
    @SerializedName("is_in_top") @Expose val isInTop: Boolean?,
    @SerializedName("role") @Expose val role: Role?,
    @SerializedName("matches_played") @Expose val matchesPlayed: Int,
    @SerializedName("goals") @Expose val goals: Int,
    @SerializedName("assists") @Expose val assists: Int,
    @SerializedName("rebounds") @Expose val rebounds: Int?,
    @SerializedName("stats_points") @Expose val statsPoints: Int?,
    @SerializedName("field_goals_made") @Expose val fieldGoalsMade: Int?,
    @SerializedName("field_goals_made_2") @Expose val fieldGoalsMade2: Int?,
    @SerializedName("field_goals_made_3") @Expose val fieldGoalsMade3: Int?,
    @SerializedName("field_goals_attempted") @Expose val fieldGoalsAttempted: Int?,
    @SerializedName("field_goals_attempted_2") @Expose val fieldGoalsAttempted2: Int?,
    @SerializedName("field_goals_attempted_3") @Expose val fieldGoalsAttempted3: Int?,
)
