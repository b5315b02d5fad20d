package by.meldazo.olimpbattle.enumes.tournament

import com.google.gson.annotations.SerializedName

/** A tournament's type, by the number the server gives it (type). */
enum class TournamentType(val value: Int) {
    @SerializedName("1")
    SINGLE(1),

    @SerializedName("2")
    TEAM(2),

    @SerializedName("3")
    TENNIS_PAIRS(3),
}
