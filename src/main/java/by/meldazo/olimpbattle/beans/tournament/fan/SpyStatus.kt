package by.meldazo.olimpbattle.beans.tournament.fan

import com.google.gson.annotations.SerializedName

/** Whether a player's prediction was peeped at, is open to the spy, or is locked from it. */
enum class SpyStatus {
    @SerializedName("peeped") PEEPED,
    @SerializedName("opened") OPENED,
    @SerializedName("locked") LOCKED,
}
