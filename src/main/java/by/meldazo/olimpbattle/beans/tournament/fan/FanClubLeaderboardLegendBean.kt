package by.meldazo.olimpbattle.beans.tournament.fan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The legend of a fan tournament leaderboard: its columns in order, and how many show at once. */
class FanClubLeaderboardLegendBean(
    @SerializedName("columns") @Expose val columns: List<Column>?,
    @SerializedName("visible_count") @Expose val visibleCount: Int?,
) {
    class Column(
        @SerializedName("name") @Expose val name: String,
        @SerializedName("legend") @Expose val legend: String?,
    )
}
