package by.meldazo.olimpbattle.enumes.tournament

import com.google.gson.annotations.SerializedName

/** How a tournament decides its winners, by the number the server gives it (rules_type). */
enum class RulesType(val value: Int) {
    @SerializedName("1")
    CUSTOM(1),

    @SerializedName("2")
    WIN_RANGE(2),

    @SerializedName("3")
    SINGLE_WINNER(3),

    @SerializedName("4")
    PLAYOFF(4),

    @SerializedName("5")
    LOC(5),

    @SerializedName("6")
    DOUBLE_ELIMINATION(6),
}
