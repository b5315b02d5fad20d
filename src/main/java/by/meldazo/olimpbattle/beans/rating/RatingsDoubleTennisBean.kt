package by.meldazo.olimpbattle.beans.rating

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A page of a doubles tennis tournament rating: its pairs. */
class RatingsDoubleTennisBean(
    @SerializedName("all") @Expose val all: List<RatingDoubleTennisUserBean> = emptyList(),
)

/** A pair's row in a doubles tennis rating: its place, photo, two players, points and reward. */
data class RatingDoubleTennisUserBean(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("position") @Expose val position: Int,
    @SerializedName("photo") @Expose val photo: String?,
    @SerializedName("contestant1_id") @Expose val contestant1Id: Long? = null,
    @SerializedName("contestant2_id") @Expose val contestant2Id: Long? = null,
    @SerializedName("contestant1_name") @Expose val contestant1Name: String?,
    @SerializedName("contestant2_name") @Expose val contestant2Name: String?,
    @SerializedName("points") @Expose val points: Int?,
    @SerializedName("reward") @Expose val reward: Int?,
    @SerializedName("tennis_tournament_ticket") @Expose val tennisTournamentTicket: String? = null,
)
