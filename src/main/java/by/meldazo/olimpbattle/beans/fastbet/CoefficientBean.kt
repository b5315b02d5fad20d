/*
 * Holds one betting coefficient with the field names Gson uses to map it from JSON, and lets
 * Android pass it between components as a Parcelable. The parcel constructor must read the fields
 * in the same order that writeToParcel writes them: a long, a float, a presence flag with an
 * optional long, then two strings. CREATOR rebuilds instances through that constructor.
 */
package by.meldazo.olimpbattle.beans.fastbet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoefficientBean(
    @SerializedName("market_id")
    @Expose
    val marketId: Long,

    @SerializedName("coefficient")
    @Expose
    val coefficient: Float,

    @SerializedName("shift")
    @Expose
    val shift: Long?,

    @SerializedName("coeff_name")
    @Expose
    val coefficientName: String,

    @SerializedName("label")
    @Expose
    val label: String?
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readFloat(),
        parcel.readInt().let {
            // A flag of 0 means the writer saw a null shift and wrote no long after it, so nothing
            // more is read; any other value means a long follows.
            if(it==0){
                null
            }else{
                parcel.readLong()
            }
        },
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(marketId)
        parcel.writeFloat(coefficient)
        // A Parcel cannot store a null Long directly, so a 1/0 flag comes first; for example, a
        // null shift writes only 0.
        if(shift==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(shift)
        }
        parcel.writeString(coefficientName)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoefficientBean> {
            override fun createFromParcel(parcel: Parcel): CoefficientBean {
                return CoefficientBean(parcel)
            }

            override fun newArray(size: Int): Array<CoefficientBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
