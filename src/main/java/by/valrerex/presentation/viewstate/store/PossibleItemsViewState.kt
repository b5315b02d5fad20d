/*
 * Carries one possible item's amount, currency and optional drop chance, and writes them into a
 * Parcel by hand. writeToParcel and createFromParcel must use the same order: amount, then
 * currency, then a presence flag for dropChance.
 */
package by.valrerex.presentation.viewstate.store

import android.os.Parcel
import android.os.Parcelable

import by.valrerex.presentation.viewstate.profile.BalanceViewState

/**
 * View state for a possible item.
 */
data class PossibleItemsViewState(val amount: Long,
                                  val currency: BalanceViewState.Currency,
                                  val dropChance: Float? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        parcel.writeParcelable(currency, flags)
        // Parcel has no nullable float, so an int flag comes first. A 0 means null, and a 1 means
        // a float follows.
        if (dropChance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(dropChance)
        }
    }

    companion object CREATOR : Parcelable.Creator<PossibleItemsViewState> {
        override fun createFromParcel(parcel: Parcel): PossibleItemsViewState {
            // The currency read ends in !!, so a parcel that holds a null currency throws here.
            return PossibleItemsViewState(
                    parcel.readLong(),
                    parcel.readParcelable<BalanceViewState.Currency>(PossibleItemsViewState::class.java.classLoader)!!,
                    if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<PossibleItemsViewState?> {
            return arrayOfNulls(size)
        }
    }
}
