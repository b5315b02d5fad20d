/*
 * Wraps two optional lists, coefficient predictions and penalties, for Gson parsing and Parcel
 * transfer. Each list is written as a presence flag, then its size, then each item's own parcel
 * record. The creator reads them back in the same order. That works only if every item reader
 * consumes exactly what its writer produced.
 */
package by.meldazo.olimpbattle.beans.predictions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PredictionsListBean(
    @SerializedName("coeffs")
    @Expose
    val coeffs: List<PredictionBean>?,
    @SerializedName("penalties")
    @Expose
    val penalties: List<PenaltyBean>?
) : Parcelable {
    /**
     * Example: coeffs with 2 items becomes 1, 2 and two item records, a null list becomes a single
     * 0, and an empty list becomes 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (coeffs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coeffs.size)
            for (coeff in coeffs) {
                coeff.writeToParcel(parcel, flags)
            }
        }
        // Penalties follow the last coeff record directly, so coeffs must be read fully before
        // this flag.
        if (penalties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(penalties.size)
            for (penalty in penalties) {
                penalty.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PredictionsListBean> {
        override fun createFromParcel(parcel: Parcel): PredictionsListBean {
            // Each list is preceded by a presence flag, then its size
            val coeffs = if (parcel.readInt() == 0) null else {
                // The count fixes how many item records are read, so an empty list comes back
                // empty, not null.
                val coeffsCount = parcel.readInt()
                (0 until coeffsCount).map { PredictionBean.CREATOR.createFromParcel(parcel) }
            }
            val penalties = if (parcel.readInt() == 0) null else {
                val penaltiesCount = parcel.readInt()
                (0 until penaltiesCount).map { PenaltyBean.CREATOR.createFromParcel(parcel) }
            }
            return PredictionsListBean(coeffs, penalties)
        }

        override fun newArray(size: Int): Array<PredictionsListBean?> {
            return arrayOfNulls(size)
        }
    }
}
