package by.meldazo.olimpbattle.domain.entity.teams

import by.meldazo.olimpbattle.domain.entity.User
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A page of a team's leaderboard and the player's own row in it. */
data class TeamLeaderboard(
    @SerializedName("user") @Expose val user: User?,
    @SerializedName("users") @Expose val users: List<User>,
)

/** A team's members other than the captain, and how many vice-captains it may have. */
data class TeamPlayers(
    @SerializedName("count") @Expose val count: Int,
    @SerializedName("users") @Expose val users: List<User>,
)
