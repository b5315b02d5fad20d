/*
 * Has no fields of its own, so it can be parcelled while the parcel carries no data for it.
 */
package by.meldazo.olimpbattle.beans.tournament

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A round of the tournament already played (played_rounds). */
class PlayedRound() : Parcelable {

    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    /**
     * Writes nothing, and the parcel constructor reads nothing, so any field added here needs both
     * to change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayedRound> {
            override fun createFromParcel(parcel: Parcel): PlayedRound = PlayedRound(parcel)

            override fun newArray(size: Int): Array<PlayedRound?> = arrayOfNulls(size)
        }
    }
}
