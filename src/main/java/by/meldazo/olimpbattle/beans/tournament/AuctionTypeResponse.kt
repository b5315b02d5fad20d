/*
 * Lists the auction kinds as Gson-readable constants; for every entry the serialized name and the
 * value string equal the constant's own name, so the JSON text, value and name always match.
 */
package by.meldazo.olimpbattle.beans.tournament

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class AuctionTypeResponse(val value: String) {
    @Expose
    @SerializedName("TEAMS")
    TEAMS("TEAMS"),
    @Expose
    @SerializedName("TENNIS")
    TENNIS("TENNIS"),
    @Expose
    @SerializedName("FANCLUBS")
    FANCLUBS("FANCLUBS"),
    @Expose
    @SerializedName("LOC_TABLE")
    LOC_TABLE("LOC_TABLE"),
    @Expose
    @SerializedName("LOC_GROUP")
    LOC_GROUP("LOC_GROUP"),
    @Expose
    @SerializedName("FRACTIONS_TEAMS")
    FRACTIONS_TEAMS("FRACTIONS_TEAMS"),
    @Expose
    @SerializedName("DOUBLES_TENNIS")
    DOUBLES_TENNIS("DOUBLES_TENNIS")
}
