package by.valrerex.presentation.viewstate.ladder

import by.valrerex.domain.models.ladder.OutcomeStatus
import java.util.Date

/**
 * A row of a coupon's history (LadderCouponItem): a header with the row under it, top to bottom
 * from the coupon's state now to the coins it started with; the played levels' rows are
 * [LadderCouponEventItemUiState].
 */
sealed interface LadderCouponItemUiState {

    /** The coupon in play: its coins, and whether they can be taken now or from which level on. */
    data class Active(
        val coins: Int,
        val isEnableGetCoins: Boolean,
        val isAvailableToWithdraw: Boolean,
        val levelToWithdrawal: Int,
    ) : LadderCouponItemUiState

    /** The coupon ended: the coins paid out. */
    data class Completed(val coins: Int) : LadderCouponItemUiState

    /** Where the coupon started: the coins it was published with. */
    data class Last(val coins: Int) : LadderCouponItemUiState

    sealed interface Header : LadderCouponItemUiState {
        data class Active(val level: Int, val coins: Int?, val multiplier: Float?) : Header
        data class Completed(val date: Date?, val isCompleted: Boolean) : Header
        data class Event(
            val date: Date?,
            val level: Int,
            val coins: Int?,
            val multiplier: Float?,
            val outcomeStatus: OutcomeStatus,
        ) : Header
        data class Last(val date: Date) : Header
    }
}
