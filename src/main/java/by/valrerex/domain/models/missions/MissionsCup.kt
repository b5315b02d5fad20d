package by.valrerex.domain.models.missions

import by.valrerex.domain.models.store.PossibleItems
import com.ixdezo.model.balance.CommonCurrencyGroup
import java.util.Date

/**
 * A missions cup as the remote missions data source reads it (GetUsersMissionsCupsResponseToMissionCupMapper):
 * its progress and its rewards, an unknown status or interval kept as OTHER.
 */
data class MissionsCup(
    val id: Long,
    val status: CupStatus,
    val type: IntervalType,
    val name: String,
    val expirationDate: Date,
    val missionsAmountToOpen: Int,
    val completedMissionsAmount: Int,
    val totalMissionsAmount: Int,
    val completionPercent: Int,
    val rewards: Reward,
) {
    enum class CupStatus(val value: String) { ACTIVE("ACTIVE"), COMPLETED("COMPLETED"), OTHER("") }

    enum class IntervalType(val value: String) { DAILY("DAILY"), WEEKLY("WEEKLY"), MONTHLY("MONTHLY"), OTHER("") }

    /** A list the response leaves out stays null, apart from an empty one. */
    data class Reward(
        val received: List<CommonCurrencyGroup>?,
        val guaranteed: List<CommonCurrencyGroup>?,
        val random: List<Random>?,
    )

    data class Random(val group: Int, val rewards: List<PossibleItems>)
}
