package by.meldazo.olimpbattle.beans.statistics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One statistic of a match (possession, shots, ...): each side's value and the colour its bar takes. */
data class StatsBean(
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("home")
    val home: Float,
    @Expose
    @SerializedName("away")
    val away: Float,
    @Expose
    @SerializedName("home_color")
    val homeColor: StatsColors?,
    @Expose
    @SerializedName("away_color")
    val awayColor: StatsColors?
)
