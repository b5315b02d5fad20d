package by.meldazo.olimpbattle.beans.tournament.fan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A fan cup's tournament for a league: a promotion of the leaderboard whose target league it is opens it. */
data class CupTournamentsResponse(
    @SerializedName("league_number") @Expose val leagueNumber: Int?,
    @SerializedName("tournament_id") @Expose val tournamentId: Long,
)
