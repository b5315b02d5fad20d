/*
 * Makes the penalty choice parcelable with no fields. writeToParcel writes nothing, the parcel
 * constructor reads nothing and delegates to the empty one, and CREATOR builds instances through
 * it.
 */
package by.meldazo.olimpbattle.beans.predictions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A penalty choice the coefficients list offers (penalties). */
class PenaltyBean() : Parcelable {

    /**
     * The parcel is ignored because there is no state to read.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PenaltyBean> {
            override fun createFromParcel(parcel: Parcel): PenaltyBean = PenaltyBean(parcel)

            override fun newArray(size: Int): Array<PenaltyBean?> = arrayOfNulls(size)
        }
    }
}
