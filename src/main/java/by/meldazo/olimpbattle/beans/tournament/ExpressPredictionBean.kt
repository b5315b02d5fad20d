package by.meldazo.olimpbattle.beans.tournament

import by.meldazo.olimpbattle.beans.events.MatchBean
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The express predictions of a tournament: its events and the users' choices on them. */
data class ExpressPredictionBean(
    @SerializedName("events") @Expose val events: List<MatchBean>,
    @SerializedName("predictions") @Expose val predictions: List<ChoicePredictionBean>,
)
