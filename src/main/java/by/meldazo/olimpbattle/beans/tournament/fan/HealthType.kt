package by.meldazo.olimpbattle.beans.tournament.fan

import com.google.gson.annotations.SerializedName

/** A player's health in a fan club match: an injury shows on the player's penalty icon. */
enum class HealthType(val value: String) {
    @SerializedName("injury") INJURY("injury"),
}
