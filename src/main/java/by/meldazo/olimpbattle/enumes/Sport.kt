package by.meldazo.olimpbattle.enumes

import com.google.gson.annotations.SerializedName

/**
 * A sport as the server numbers it (sport_id); All stands for no sport filter.
 */
enum class Sport(val id: Int) {
    @SerializedName("0")
    All(0),

    @SerializedName("1")
    FOOTBALL(1),

    @SerializedName("2")
    HOCKEY(2),

    @SerializedName("3")
    TENNIS(3),

    @SerializedName("5")
    BASKETBALL(5),

    @SerializedName("7")
    SPECIAL(7),
}
