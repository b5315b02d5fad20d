package by.meldazo.olimpbattle.beans.teams

import by.meldazo.olimpbattle.beans.user.UserBean
import com.ixdezo.model.Sport
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A team's best players in one sport, best first. */
data class TeamSportPlayersBean(
    @SerializedName("sport") @Expose val sport: Sport,
    @SerializedName("players") @Expose val players: List<UserBean>,
)
