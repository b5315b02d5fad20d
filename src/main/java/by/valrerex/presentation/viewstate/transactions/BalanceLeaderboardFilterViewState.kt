/*
 * Leaderboard balance filter state: fixed min/max bounds for the all, active and inactive subsets,
 * plus the mutable current selection. isDefault reports whether that selection counts as
 * untouched. In the parcel, the six bounds come first in declared order, followed inline by the
 * nested selection, with no length prefix. So the read and write order must match exactly.
 */
package by.valrerex.presentation.viewstate.transactions

import android.os.Parcel
import android.os.Parcelable

data class BalanceLeaderboardFilterViewState(
    val minAll: Long,
    val maxAll: Long,
    val minActive: Long,
    val maxActive: Long,
    val minInactive: Long,
    val maxInactive: Long,
    var currentViewState: BalanceLeaderboardFilterListenerViewState,
) : Parcelable {

    /**
     * ALL and INACTIVE never count as default, and any other value, including null, always does.
     * ACTIVE counts as default only if the selected range covers the whole active range, with a
     * null bound treated as unbounded. For example, with minActive 10 and maxActive 100, a
     * selection of 10..100 is default, but 20..100 is not.
     */
    val isDefault
        get() = when (currentViewState.filter) {
            FilterTypeViewState.ALL -> false
            FilterTypeViewState.ACTIVE ->
                !(minActive < (currentViewState.valueFrom ?: Long.MIN_VALUE) || maxActive > (currentViewState.valueTo
                    ?: Long.MAX_VALUE))

            FilterTypeViewState.INACTIVE -> false
            else -> true
        }

    companion object CREATOR : Parcelable.Creator<BalanceLeaderboardFilterViewState> {
        override fun createFromParcel(parcel: Parcel): BalanceLeaderboardFilterViewState {
            // The six positional reads follow the field order of writeToParcel.
            return BalanceLeaderboardFilterViewState(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                currentViewState = BalanceLeaderboardFilterListenerViewState.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BalanceLeaderboardFilterViewState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(minAll)
        parcel.writeLong(maxAll)
        parcel.writeLong(minActive)
        parcel.writeLong(maxActive)
        parcel.writeLong(minInactive)
        parcel.writeLong(maxInactive)
        // The nested state is written last, into the same parcel, to mirror how createFromParcel
        // reads it.
        currentViewState.writeToParcel(parcel, flags)
    }
}
