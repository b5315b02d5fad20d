/*
 * Holds the ids and alliance selections for an alliance details screen and makes them Parcelable
 * by hand, writing and reading the five fields in one fixed order.
 */
package by.valrerex.presentation.viewstate.tournament.alliances

import android.os.Parcel
import android.os.Parcelable

data class AllianceDetailsViewState(
    val competitionId: Long,
    val subSeasonId: Long,
    val isShowIndicator: Boolean,
    val selectedAlliance: String,
    val myTeamAlliance: String
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Both strings are asserted
     * non-null, to match the non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(competitionId)
        parcel.writeLong(subSeasonId)
        // The Boolean is written as an Int, 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (isShowIndicator) 1 else 0)
        parcel.writeString(selectedAlliance)
        parcel.writeString(myTeamAlliance)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcelable type needs a static CREATOR, and a companion object with that name provides it
     * for unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<AllianceDetailsViewState> {
        override fun createFromParcel(parcel: Parcel): AllianceDetailsViewState {
            return AllianceDetailsViewState(parcel)
        }

        override fun newArray(size: Int): Array<AllianceDetailsViewState?> {
            return arrayOfNulls(size)
        }
    }
}
