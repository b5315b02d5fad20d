/*
 * Parcelable UI price that pairs an amount with its display currency and balance group.
 */
package by.valrerex.presentation.viewstate.common

import android.os.Parcelable
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import com.ixdezo.model.balance.BalanceGroup
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceViewState(
    val amount: Long,
    val currency: BalanceViewState.Currency,
    val group: BalanceGroup
) : Parcelable {
    /**
     * Scales only the amount, so 150 times 3 gives 450 with the currency and group unchanged.
     */
    operator fun times(other: Int) = this.copy(
        amount = this.amount * other
    )
}
