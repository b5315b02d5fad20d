package by.meldazo.olimpbattle.beans.tournament.fan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Team statistics of a fan club match; none while the match has none. */
class FanClubTeamStatBean(
    @SerializedName("statistics") @Expose val statistics: List<FanClubPredictionStatPlayerBean>?,
)
