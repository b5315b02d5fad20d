package by.meldazo.olimpbattle.beans.predictions

import android.os.Parcelable
import by.meldazo.olimpbattle.beans.events.EventStatus
import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.enumes.Sport
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * An event of an express tournament to bet on (GET tournaments/{id}/express/events): the match,
 * with the JSON names of [by.meldazo.olimpbattle.beans.events.MatchBean], and its [stakes].
 */
@Parcelize
data class ExpressMatchBean(
    @SerializedName("id") @Expose override val id: Long,
    @SerializedName("date") @Expose override val date: Date,
    @SerializedName("calendar_id") @Expose override val calendarId: Long? = null,
    @SerializedName("img1") @Expose override val clubImg1: String? = null,
    @SerializedName("club1_name") @Expose override val clubName1: String? = null,
    @SerializedName("img2") @Expose override val clubImg2: String? = null,
    @SerializedName("club2_name") @Expose override val clubName2: String? = null,
    @SerializedName("score") @Expose override val score: String? = null,
    @SerializedName("score_detail") @Expose override val scoreDetail: String? = null,
    @SerializedName("totalScore") @Expose override val totalScore: String? = null,
    @SerializedName("time") @Expose override val time: String? = null,
    @SerializedName("league_name") @Expose override val leagueName: String? = null,
    @SerializedName("live_stream_url") @Expose override val liveStreamUrl: String? = null,
    @SerializedName("sport_id") @Expose override val sport: Sport? = null,
    @SerializedName("live") @Expose override val isLive: Boolean = false,
    @SerializedName("status") @Expose override val status: EventStatus? = null,
    @SerializedName("is_processed") @Expose override var isProcessed: Boolean = false,
    @SerializedName("is_bet_processed") @Expose override var isBetProcessed: Boolean? = null,
    @SerializedName("user_id") @Expose override val userId: Long = 0,
    @SerializedName("profile_name") @Expose override val profileName: String? = null,
    @SerializedName("previousMatchScore") @Expose override val previousMatchScore: String? = null,
    @SerializedName("tournament_id") @Expose override val tournamentId: Long? = null,
    @SerializedName("stakes") @Expose val stakes: Stakes = Stakes(),
) : Match {

    /** The coefficients of the three outcomes, under the positions the express choice names. */
    @Parcelize
    data class Stakes(
        @SerializedName("coeff_win_1") @Expose val coefficientWin1: Int? = null,
        @SerializedName("coeff_draw") @Expose val coefficientDraw: Int? = null,
        @SerializedName("coeff_win_2") @Expose val coefficientWin2: Int? = null,
    ) : Parcelable
}
