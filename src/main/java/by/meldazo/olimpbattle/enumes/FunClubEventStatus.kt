package by.meldazo.olimpbattle.enumes

import com.google.gson.annotations.SerializedName

/** How a fan club's match ended for the fan club. */
enum class FunClubEventStatus {
    @SerializedName("win") WIN,
    @SerializedName("lose") LOSE,
    @SerializedName("draw") DRAW,
}
