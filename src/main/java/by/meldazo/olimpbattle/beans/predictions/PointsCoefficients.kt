/*
 * Makes PointsCoefficients parcelable with no state. writeToParcel writes nothing and the parcel
 * constructor reads nothing, so any two unparcelled instances carry the same empty content.
 */
package by.meldazo.olimpbattle.beans.predictions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Points paid per coefficient of a prediction (points_for_coeffs). */
class PointsCoefficients() : Parcelable {

    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PointsCoefficients> {
            // Each call returns a new instance and leaves the parcel's read position where it was.
            override fun createFromParcel(parcel: Parcel): PointsCoefficients = PointsCoefficients(parcel)

            override fun newArray(size: Int): Array<PointsCoefficients?> = arrayOfNulls(size)
        }
    }
}
