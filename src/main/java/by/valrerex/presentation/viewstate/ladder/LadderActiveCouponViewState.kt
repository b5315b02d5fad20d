/*
 * Holds the active coupon's row state and its mapper, which copies the domain LadderActiveCoupon
 * field for field and also keeps the whole source coupon in coupon.
 */
package by.valrerex.presentation.viewstate.ladder

import by.valrerex.domain.models.ladder.LadderActiveCoupon
import by.valrerex.domain.models.ladder.LadderCouponStatus
import by.valrerex.domain.models.ladder.LadderEvent
import com.ixdezo.mapping.Mapper
import java.util.Date
import javax.inject.Inject

/**
 * A coupon in play on the ladder's main screen (ActiveCouponItem): [isClickAvailable] while its
 * level waits for a prediction, until [timerToCancel]; else the predicted match's start.
 */
data class LadderActiveCouponViewState(
    val id: Int,
    val number: Int,
    val status: LadderCouponStatus,
    val currentLevel: Int,
    val currentCoins: Int,
    val currentMultiplier: Float,
    val isClickAvailable: Boolean,
    val timerToCancel: Date?,
    val predictedEvent: LadderEvent?,
    val coupon: LadderActiveCoupon,
)

class LadderActiveCouponViewStateMapper @Inject constructor() : Mapper<LadderActiveCoupon, LadderActiveCouponViewState> {
    /**
     * Only isClickAvailable is derived: it is the negation of isPredicted. A coupon whose level
     * already has a prediction gives false. Every other field is copied unchanged.
     */
    override fun invoke(from: LadderActiveCoupon) = LadderActiveCouponViewState(
        id = from.id,
        number = from.number,
        status = from.status,
        currentLevel = from.currentLevel,
        currentCoins = from.currentCoins,
        currentMultiplier = from.currentMultiplier,
        isClickAvailable = !from.isPredicted,
        timerToCancel = from.timerToCancel,
        predictedEvent = from.predictedEvent,
        coupon = from,
    )
}
