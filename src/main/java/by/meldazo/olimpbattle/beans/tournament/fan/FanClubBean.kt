package by.meldazo.olimpbattle.beans.tournament.fan

import android.os.Parcel
import android.os.Parcelable
import by.meldazo.olimpbattle.beans.tournament.PromotionColor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The fan club the user plays for in a fan tournament. */
data class FanClubBean(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("name") @Expose val name: String,
    /** Its logo, and its points where a list ranks fan clubs by them (a hall of fame record's streak). */
    @SerializedName("img") @Expose val img: String? = null,
    @SerializedName("points") @Expose val points: Int = 0,
    /** Its row in a fan tournament's leaderboard (FanLeaderboardItem, FanLeaderboardDecorator). */
    @SerializedName("team_id") @Expose val teamId: Long? = null,
    @SerializedName("position_in_list") @Expose val positionInList: Int? = null,
    @SerializedName("previous_season_place") @Expose val previousSeasonPlace: Int? = null,
    @SerializedName("has_live_processed_event") @Expose val hasLiveProcessedEvent: Boolean? = null,
    @SerializedName("reward") @Expose val reward: Int? = null,
    @SerializedName("active_users_count") @Expose val activeUsersCount: Int? = null,
    @SerializedName("best_league_number") @Expose val bestLeagueNumber: Int = 0,
    @SerializedName("matches_played") @Expose val matchesPlayed: Int = 0,
    @SerializedName("win") @Expose val win: Int = 0,
    @SerializedName("win_overtime") @Expose val winOvertime: Int = 0,
    @SerializedName("win_penalties") @Expose val winPenalties: Int = 0,
    @SerializedName("draw") @Expose val draw: Int = 0,
    @SerializedName("lose") @Expose val lose: Int = 0,
    @SerializedName("lose_overtime") @Expose val loseOvertime: Int = 0,
    @SerializedName("lose_penalties") @Expose val losePenalties: Int = 0,
    @SerializedName("winning_percentage") @Expose val winningPercentage: String? = null,
    @SerializedName("goals_from") @Expose val goalsFrom: Int = 0,
    @SerializedName("goals_against") @Expose val goalsAgainst: Int = 0,
    @SerializedName("promotion") @Expose val promotion: FanClubBeanLegend? = null,
) : Parcelable {

    /** A promotion of the leaderboard: its colour and title, the league it leads to and the bids for it. */
    data class FanClubBeanLegend(
        @SerializedName("color") @Expose val color: PromotionColor.Color? = null,
        @SerializedName("title") @Expose val title: String? = null,
        @SerializedName("target_league_number") @Expose val targetLeagueNumber: Int? = null,
        @SerializedName("bids") @Expose val bids: List<BidBean>? = null,
    )

    /** A team's bid for a promotion, to the league it bids for. */
    data class BidBean(
        @SerializedName("team_id") @Expose val teamId: Long? = null,
        @SerializedName("team_name") @Expose val teamName: String? = null,
        @SerializedName("league_number") @Expose val leagueNumber: Int = 0,
    )

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(img)
        parcel.writeInt(points)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FanClubBean> {
            override fun createFromParcel(parcel: Parcel): FanClubBean = FanClubBean(parcel)

            override fun newArray(size: Int): Array<FanClubBean?> = arrayOfNulls(size)
        }
    }
}
