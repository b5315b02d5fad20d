package by.meldazo.olimpbattle.beans.tournament

import by.meldazo.olimpbattle.enumes.Sport
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The prediction questions a new tournament may ask for one sport. */
data class StakeBean(
    @SerializedName("sport_id") @Expose val sport: Sport,
    @SerializedName("codes") @Expose val codes: List<StakeCodeBean>
)

/** One prediction question: its code and its text. */
data class StakeCodeBean(
    @SerializedName("code") @Expose val code: String,
    @SerializedName("question") @Expose val question: String?
)
