package by.meldazo.olimpbattle.beans.statistics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A scorer of the match's competition (the statistics screen's bombardiers tab): his place, name,
 * team and goals. No file gives the JSON names: they follow the neighbours' snake case.
 */
data class BombardierPlayerBean(
    @Expose
    @SerializedName("position")
    val position: Int,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("team_name")
    val teamName: String?,
    @Expose
    @SerializedName("goals")
    val goals: Int
)
