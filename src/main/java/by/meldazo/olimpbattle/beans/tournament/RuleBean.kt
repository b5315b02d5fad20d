package by.meldazo.olimpbattle.beans.tournament

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A tournament's reward rule: what a place (or, in a play-off, losing at a named stage) wins. */
data class RuleBean(
    @SerializedName("stage") @Expose val stage: String?,
    @SerializedName("win") @Expose val win: Int?,
)
