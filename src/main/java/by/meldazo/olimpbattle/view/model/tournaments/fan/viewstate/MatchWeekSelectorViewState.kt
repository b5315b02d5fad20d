/*
 * Carries a match-week selection (a name, a round, a date, and an optional phase and stage) across
 * Android Parcel boundaries. The secondary constructor reads the fields in the same order that
 * writeToParcel writes them, so the two must change together. Each nullable Int is stored as a
 * presence flag, followed by the value only when the value is present.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan.viewstate

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class MatchWeekSelectorViewState(
    val name: String,
    val round: Int,
    val date: Date,
    val phase: Int? = null,
    val stage: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readSerializable() as Date,
        // A leading 0 flag marks a missing value, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(round)
        // The date is written as a Serializable and cast back to Date on read.
        parcel.writeSerializable(date)
        // For example, phase 3 writes 1 and then 3, while a null phase writes only 0, so the
        // reader consumes a single int for it.
        phase?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        stage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR because Parcelable looks up a static creator by that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<MatchWeekSelectorViewState> {
        override fun createFromParcel(parcel: Parcel): MatchWeekSelectorViewState {
            return MatchWeekSelectorViewState(parcel)
        }

        override fun newArray(size: Int): Array<MatchWeekSelectorViewState?> {
            return arrayOfNulls(size)
        }
    }
}
