/*
 * Models one group table row read from JSON by Gson. The league part names and shows the club, and
 * Params holds its standing. The nested types map the nested JSON objects: league, params, and the
 * fraction inside league.
 */
package by.meldazo.olimpbattle.beans.tournament

import com.ixdezo.model.fraction.FractionColor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A big-five group table row: the league (fan club) with its fraction, and its place's values. */
data class TempObject(
    @SerializedName("league") @Expose val tempLeague: TempLeague,
    @SerializedName("params") @Expose val params: Params,
) {
    data class TempLeague(
        @SerializedName("id") @Expose val id: Long,
        @SerializedName("name") @Expose val name: String?,
        @SerializedName("img") @Expose val img: String?,
        @SerializedName("fraction") @Expose val fraction: Fraction? = null,
    )

    /**
     * Wraps the JSON fraction object so that its color maps to FractionColor; a league without one
     * keeps fraction null.
     */
    data class Fraction(
        @SerializedName("color") @Expose val fractionColor: FractionColor?,
    )

    /**
     * The defaults apply when a row is built in Kotlin; position has no default and must always be
     * given.
     */
    data class Params(
        @SerializedName("position") @Expose val position: Int,
        @SerializedName("matches_played") @Expose val matchesPlayed: Int = 0,
        @SerializedName("points") @Expose val points: Int = 0,
        @SerializedName("win") @Expose val win: Int? = null,
        @SerializedName("goal_for") @Expose val goalFor: Int = 0,
        @SerializedName("goal_against") @Expose val goalAgainst: Int = 0,
        @SerializedName("reward") @Expose val reward: Long? = null,
        @SerializedName("has_ticket") @Expose val hasTicket: Boolean? = null,
        @SerializedName("has_live_processed_event") @Expose val hasLiveProcessedEvent: Boolean = false,
        @SerializedName("promotion") @Expose val promotion: PromotionColor? = null,
    )
}
