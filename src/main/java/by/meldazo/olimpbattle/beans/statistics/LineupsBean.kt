package by.meldazo.olimpbattle.beans.statistics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A part of a match's lineups (its lineups tab): its title (the starting players, the
 * substitutes, ...) and each side's players in the order they line up against each other.
 */
class LineupsBean(
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("home")
    val home: List<PlayerLineupBean>?,
    @Expose
    @SerializedName("away")
    val away: List<PlayerLineupBean>?,
)
