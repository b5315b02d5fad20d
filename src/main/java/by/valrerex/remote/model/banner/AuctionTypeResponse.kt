/*
 * Lists the auction kinds a banner can point to. Each constant's JSON name and value string equal
 * its own name, so Moshi reads and writes the same text that value returns.
 */
package by.valrerex.remote.model.banner

import com.squareup.moshi.Json

enum class AuctionTypeResponse(val value: String) {
    @Json(name = "TEAMS")
    TEAMS("TEAMS"),

    @Json(name = "TENNIS")
    TENNIS("TENNIS"),

    @Json(name = "FANCLUBS")
    FANCLUBS("FANCLUBS"),

    @Json(name = "LOC_TABLE")
    LOC_TABLE("LOC_TABLE"),

    @Json(name = "LOC_GROUP")
    LOC_GROUP("LOC_GROUP"),

    @Json(name = "FRACTIONS_TEAMS")
    FRACTIONS_TEAMS("FRACTIONS_TEAMS"),

    @Json(name = "DOUBLES_TENNIS")
    DOUBLES_TENNIS("DOUBLES_TENNIS")
}
