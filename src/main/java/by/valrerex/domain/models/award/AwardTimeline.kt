package by.valrerex.domain.models.award

import java.util.Date

/** One step of an award's history: its goal, whether it is reached, when, and what it brought. */
data class AwardTimeline(
    val goal: Int,
    val status: Status?,
    val updatedAt: Date?,
    val params: Params?,
) {

    enum class Status { RECEIVED, IN_PROGRESS }

    @Suppress("ConstructorParameterNaming")
    data class Params(
        val usdRewards: Int?,
        val position: Int?,
        val points: Int?,
        val goals: Int?,
        val stat_points: Int?,
        val coins: Int?,
        val matches: Int?,
        val assists: Int?,
    )
}
