/*
 * Holds three integer coefficients for win 1, draw and win 2. They are parsed from JSON and kept
 * out of Gson output when Gson honors Expose. For Parcel transfer they are written as three ints
 * in a fixed order, with no flags.
 */
package by.meldazo.olimpbattle.beans.predictions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StakeBean(
    @SerializedName("coeff_win_1")
    @Expose(serialize = false)
    val coefficientWin1: Int,

    @SerializedName("coeff_draw")
    @Expose(serialize = false)
    val coefficientDraw: Int,

    @SerializedName("coeff_win_2")
    @Expose(serialize = false)
    val coefficientWin2: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coefficientWin1)
        parcel.writeInt(coefficientDraw)
        parcel.writeInt(coefficientWin2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StakeBean> {
        override fun createFromParcel(parcel: Parcel): StakeBean {
            return StakeBean(parcel)
        }

        override fun newArray(size: Int): Array<StakeBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads win 1, draw and win 2 in the same order writeToParcel uses; swapping reads would
     * silently mix the values up.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

}
