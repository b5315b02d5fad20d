package by.meldazo.olimpbattle.beans.rating

import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.beans.user.UserBean
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A page of a rating: the players (or teams) on it, the player's own row, the columns the rating
 * can be sorted by, for the balance leaderboard the balance ranges its filter offers, and for the
 * tennis rankings when they were last updated.
 */
data class RatingsBean(
    @SerializedName("all") @Expose val all: List<UserBean>? = null,
    @SerializedName("teams") @Expose val teams: List<TeamBean>? = null,
    @SerializedName("me") @Expose val me: UserBean? = null,
    @SerializedName("my_team") @Expose val myTeam: TeamBean? = null,
    @SerializedName("columns") @Expose val columns: List<Column> = emptyList(),
    @SerializedName("default_sort") @Expose val defaultSort: Sort? = null,
    @SerializedName("filter_value") @Expose val filterValue: BalanceFilterBean? = null,
    @SerializedName("updated_at") @Expose val updatedAt: Date? = null,
) {
    /** A column the rating can be sorted by, with the value its `sort` query takes. */
    enum class Column(val apiValue: String) {
        @SerializedName("goals") GOALS("goals"),
        @SerializedName("matches") MATCHES("matches"),
        @SerializedName("points") POINTS("points"),
    }

    data class Sort(@SerializedName("column") @Expose val column: Column?)
}

/** The lowest and highest balance among all, the active and the inactive players (or teams). */
data class BalanceFilterBean(
    @SerializedName("min_all") @Expose val minAll: Long,
    @SerializedName("max_all") @Expose val maxAll: Long,
    @SerializedName("min_active") @Expose val minActive: Long,
    @SerializedName("max_active") @Expose val maxActive: Long,
    @SerializedName("min_inactive") @Expose val minInactive: Long,
    @SerializedName("max_inactive") @Expose val maxInactive: Long,
)
