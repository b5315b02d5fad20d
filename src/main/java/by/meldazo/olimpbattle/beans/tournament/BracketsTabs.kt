/*
 * Groups the bracket tabs into three optional lists, keyed "0", "1" and "2" in JSON and held as
 * winners, losers and grand final. Parcelling writes each list in turn as a presence flag, then
 * its size, then each tab's own fields, and the parcel constructor reads that same sequence back
 * through BracketTab's parcel constructor. Both sides must keep the list order and encoding
 * identical, or every later list is read from the wrong position.
 */
package by.meldazo.olimpbattle.beans.tournament

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BracketsTabs(
    @Expose
    @SerializedName("0") val winnersBracketTab: List<BracketTab>?,
    @Expose
    @SerializedName("1") val losersBracketTab: List<BracketTab>?,
    @Expose
    @SerializedName("2") val grandFinalBracketTab: List<BracketTab>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BracketsTabs> {
        override fun createFromParcel(parcel: Parcel): BracketsTabs {
            return BracketsTabs(parcel)
        }

        override fun newArray(size: Int): Array<BracketsTabs?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Kotlin evaluates these arguments left to right, so the three blocks consume the parcel in
     * the winners, losers, grand final order it was written in; a 0 flag yields null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<BracketTab>(size)
            repeat(size) {
                list.add(BracketTab(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<BracketTab>(size)
            repeat(size) {
                list.add(BracketTab(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<BracketTab>(size)
            repeat(size) {
                list.add(BracketTab(parcel))
            }
            list
        }
    )

    /**
     * Example: winners with two tabs, losers null and grand final empty writes the ints 1, 2,
     * stage, round, stage, round, 0, 1, 0, so an empty list stays distinct from null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (winnersBracketTab == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(winnersBracketTab.size)
            for (item in winnersBracketTab) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (losersBracketTab == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(losersBracketTab.size)
            for (item in losersBracketTab) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (grandFinalBracketTab == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(grandFinalBracketTab.size)
            for (item in grandFinalBracketTab) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
