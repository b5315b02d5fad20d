/*
 * Parcelable reward view models: a guaranteed reward takes its text from its amount, while a
 * possible item is given its text directly.
 */
package by.valrerex.presentation.viewstate.store

import android.os.Parcelable
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import com.ixdezo.ui.comon.format
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AdditionalReward(
    open val text: String,
    open val currency: BalanceViewState.Currency
) : Parcelable {

    /**
     * Text is never passed in here; it is always amount.format(), and copy() with a new amount
     * works it out again.
     */
    @Parcelize
    data class GuaranteedItemsViewState(
        val amount: Long,
        override val currency: BalanceViewState.Currency,
        val dropChance: Float? = null
    ) : AdditionalReward(text = amount.format(), currency)

    @Parcelize
    data class PossibleItemsViewState(
        override val text: String,
        override val currency: BalanceViewState.Currency,
    ) : AdditionalReward(text, currency)
}
