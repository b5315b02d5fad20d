/*
 * Row models for a tournament buff list: parcelable buff entries, section headers carrying an
 * availability flag and a date, and an empty row.
 */
package by.valrerex.presentation.viewstate.tournament

import android.os.Parcelable

import by.valrerex.presentation.viewstate.profile.BalanceViewState
import by.valrerex.presentation.viewstate.profile.SimpleUserViewState

import java.util.Date

import kotlinx.parcelize.Parcelize

sealed class AvailableBuffViewState {

    @Parcelize
    data class Item(
            val currency: BalanceViewState.Currency,
            val group: BalanceViewState.Group,
            val description: String?,
            val canActivate: Boolean,
            val isSinglePriceObject: Boolean,
            val minActivationPrice: AvailableBuffPriceViewState?,
            val activationPrices: List<AvailableBuffPriceViewState>,
            val nextPrice: AvailableBuffPriceViewState?,
            val cantActivateReason: String?,
            val possibleTargetUsers: List<SimpleUserViewState>,
            val name: String?,
    ) : AvailableBuffViewState(), Parcelable

    /**
     * Section header that the mapper puts before the first buff and where buffs with activation
     * prices give way to buffs without them; date is the earliest upcoming start among the latter.
     */
    data class Decorator(
            val isAvailable: Boolean,
            val date: Date?
    ) : AvailableBuffViewState()

    object Empty : AvailableBuffViewState()
}
