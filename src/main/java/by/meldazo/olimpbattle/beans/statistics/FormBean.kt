package by.meldazo.olimpbattle.beans.statistics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A team's recent form (the statistics screen's form tab): the team and its last matches, each
 * with its result for the team. No file gives the JSON names: they follow the head-to-head's
 * matches ([StatisticsMatchBean]).
 */
data class FormBean(
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("matches")
    val matches: List<StatisticsMatchBean>
)
