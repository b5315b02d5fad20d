/*
 * A Parcelable that carries no state: writing puts nothing into the parcel and the parcel
 * constructor reads nothing back. Any field added later has to be written in writeToParcel and
 * read in the same order in that constructor.
 */
package by.meldazo.olimpbattle.beans.tournament.fan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The penalty buff state of a fan club match (penalty_buff_state). */
class PenaltyBuff() : Parcelable {

    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PenaltyBuff> {
            override fun createFromParcel(parcel: Parcel): PenaltyBuff = PenaltyBuff(parcel)

            override fun newArray(size: Int): Array<PenaltyBuff?> = arrayOfNulls(size)
        }
    }
}
