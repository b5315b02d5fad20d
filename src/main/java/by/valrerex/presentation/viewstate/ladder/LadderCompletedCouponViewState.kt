/*
 * Maps an ended ladder coupon to its row state, resolving the status label from the application
 * Context's string resources at mapping time.
 */
package by.valrerex.presentation.viewstate.ladder

import android.content.Context
import by.valrerex.domain.models.ladder.LadderCompletedCoupon
import by.valrerex.domain.models.ladder.LadderCouponStatus
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.mapping.Mapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** An ended coupon (CompletedCouponItem): won, with the coins it paid, or expired. */
data class LadderCompletedCouponViewState(
    val id: Int,
    val number: Int,
    val currentLevel: Int,
    val currentCoins: Int,
    val isCompleted: Boolean,
    val statusString: String,
    val isShowPrize: Boolean,
)

class LadderCompletedCouponViewStateMapper @Inject constructor(
    @ApplicationContext private val context: Context,
) : Mapper<LadderCompletedCoupon, LadderCompletedCouponViewState> {
    override fun invoke(from: LadderCompletedCoupon): LadderCompletedCouponViewState {
        // Only COMPLETED counts as won; every other status gets the expired label. This one flag
        // drives isCompleted, the label and isShowPrize, so all three always agree.
        val isCompleted = from.status == LadderCouponStatus.COMPLETED
        return LadderCompletedCouponViewState(
            id = from.id,
            number = from.number,
            currentLevel = from.currentLevel,
            currentCoins = from.currentCoins,
            isCompleted = isCompleted,
            statusString = context.getString(
                if (isCompleted) StringsR.string.ladder_coupons_status_won else StringsR.string.ladder_coupons_status_expired
            ),
            isShowPrize = isCompleted,
        )
    }
}
