package by.meldazo.olimpbattle.beans.teams

import by.meldazo.olimpbattle.beans.user.UserBean
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A team's players who may be vice-captains (those who are have the role) and how many may be. */
data class TeamViceCaptainsBean(
    @SerializedName("max_count") @Expose val maxCount: Int,
    @SerializedName("players") @Expose val players: List<UserBean>,
)

/** A page of teams, and where the player stands: in a team, waiting for one, invited to some. */
data class TeamsBean(
    @SerializedName("teams") @Expose val teams: List<TeamBean>,
    @SerializedName("joined_team_id") @Expose val joinedTeamId: Long?,
    @SerializedName("waiting_team_id") @Expose val waitingTeamId: Long?,
    @SerializedName("invitation_received_team_ids") @Expose val invitationReceivedTeamIds: List<Long>,
)
