/*
 * Parcelable holder for a balance leaderboard filter choice: an optional lower bound, an optional
 * upper bound and an optional filter type. writeToParcel and createFromParcel must keep the same
 * field order. Each field is written as a presence int (0 for null, 1 for present) followed by its
 * value, and the filter is stored by its enum name.
 */
package by.valrerex.presentation.viewstate.transactions

import android.os.Parcel
import android.os.Parcelable

data class BalanceLeaderboardFilterListenerViewState(
    var valueFrom: Long?,
    var valueTo: Long?,
    var filter: FilterTypeViewState?,
) : Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android uses to
     * rebuild the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BalanceLeaderboardFilterListenerViewState> {
        override fun createFromParcel(parcel: Parcel): BalanceLeaderboardFilterListenerViewState {
            return BalanceLeaderboardFilterListenerViewState(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else FilterTypeViewState.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<BalanceLeaderboardFilterListenerViewState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is also called by BalanceLeaderboardFilterViewState to write this state inline into its
     * own parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (valueFrom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(valueFrom!!)
        }

        if (valueTo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(valueTo!!)
        }

        if (filter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(filter!!.name)
        }
    }
}
