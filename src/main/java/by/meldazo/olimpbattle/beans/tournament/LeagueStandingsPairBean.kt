package by.meldazo.olimpbattle.beans.tournament

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A group-stage pair of a league: the two teams' rows, whether it is played, and its match day. */
data class LeagueStandingsPairBean(
    @SerializedName("team1") @Expose val team1: LeagueStandingBean,
    @SerializedName("team2") @Expose val team2: LeagueStandingBean,
    @SerializedName("is_processed") @Expose val isProcessed: Boolean = false,
    @SerializedName("calendar_id") @Expose val calendarId: Long? = null,
)
