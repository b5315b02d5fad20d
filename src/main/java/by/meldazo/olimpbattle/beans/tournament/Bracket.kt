package by.meldazo.olimpbattle.beans.tournament

import com.google.gson.annotations.SerializedName

/**
 * A bracket of a double-elimination tournament; [bracket] is the number the server takes as the
 * bracket query of the events request.
 */
enum class Bracket(val bracket: Int) {
    @SerializedName("winners")
    WINNERS(1),

    @SerializedName("losers")
    LOSERS(2),

    @SerializedName("grand_final")
    GRAND_FINAL(3),
}
