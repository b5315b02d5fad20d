package by.meldazo.olimpbattle.beans.tournament.fan

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The matches a fan club calendar entry may change to. */
data class FanClubPossibleEvents(
    @SerializedName("events")
    @Expose
    val events: List<FanClubChangeMatchBean>
)
