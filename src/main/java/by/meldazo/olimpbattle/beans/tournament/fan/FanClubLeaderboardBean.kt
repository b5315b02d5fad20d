package by.meldazo.olimpbattle.beans.tournament.fan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A fan tournament leaderboard page: the fan clubs in their places, each with the values of the
 * legend's columns (by column name), its prize and its marks.
 */
class FanClubLeaderboardBean(
    @SerializedName("items") @Expose val items: List<Item>?,
    @SerializedName("count") @Expose val count: Int?,
) {
    class Item(
        @SerializedName("id") @Expose val id: Long,
        @SerializedName("name") @Expose val name: String,
        @SerializedName("img") @Expose val img: String?,
        @SerializedName("place") @Expose val place: Int,
        @SerializedName("columns") @Expose val columns: List<Column>?,
        @SerializedName("prize") @Expose val prize: String?,
        @SerializedName("previous_season_place") @Expose val previousSeasonPlace: Int?,
        @SerializedName("has_live_processed_event") @Expose val hasLiveProcessedEvent: Boolean?,
        @SerializedName("is_league_down") @Expose val isLeagueDown: Boolean?,
        @SerializedName("fraction_img") @Expose val fractionImg: String?,
        @SerializedName("is_my") @Expose val isMy: Boolean?,
    )

    class Column(
        @SerializedName("name") @Expose val name: String,
        @SerializedName("value") @Expose val value: String?,
    )
}
