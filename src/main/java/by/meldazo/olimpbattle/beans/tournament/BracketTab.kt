/*
 * Holds one bracket tab as a stage and round pair, mapped from JSON by Gson and parcelled as two
 * ints.
 */
package by.meldazo.olimpbattle.beans.tournament

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BracketTab(
    @Expose
    @SerializedName("stage") val stage: Int,
    @Expose
    @SerializedName("round") val round: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BracketTab> {
        override fun createFromParcel(parcel: Parcel): BracketTab {
            return BracketTab(parcel)
        }

        override fun newArray(size: Int): Array<BracketTab?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Reads stage then round, matching writeToParcel; BracketsTabs also calls this directly to
     * read tabs packed inside its own parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stage)
        parcel.writeInt(round)
    }

    override fun describeContents(): Int {
        return 0
    }
}
