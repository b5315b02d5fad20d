package by.meldazo.olimpbattle.beans.predictions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One prediction sent with POST/PUT tournaments/{id}/events/{eventId}/predictions: the question's code, the choice and the coins bet on it. */
class MakePredictionBean(
    @SerializedName("code") @Expose val code: Int,
    @SerializedName("choice") @Expose val choice: String,
    @SerializedName("bet") @Expose val bet: Int,
)
