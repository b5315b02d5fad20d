/*
 * Holds each mode's server number twice, in SerializedName for Gson reading and in value for
 * sending.
 */
package by.meldazo.olimpbattle.enumes.tournament

import com.google.gson.annotations.SerializedName

/** A tournament's mode, by the number the server gives it (mode). */
enum class TournamentMode(val value: Int) {
    @SerializedName("1")
    FREE(1),

    @SerializedName("2")
    BUY_IN(2),

    @SerializedName("3")
    SPONSORED(3),

    @SerializedName("4")
    EXPRESS(4),

    @SerializedName("5")
    GUARANTEED(5),

    @SerializedName("6")
    FIFTY_FIFTY(6),

    /**
     * The numbers skip 7 (FIFTY_FIFTY is 6, FAN is 8), so a 7 from the server matches no constant
     * here.
     */
    @SerializedName("8")
    FAN(8),

    @SerializedName("9")
    GROUPED(9),

    @SerializedName("10")
    BIG_FIVE(10),

    @SerializedName("11")
    NATIONAL(11),
}
