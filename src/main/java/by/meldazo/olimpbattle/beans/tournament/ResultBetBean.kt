package by.meldazo.olimpbattle.beans.tournament

import android.os.Parcel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One outcome of an express choice (its position: coeff_win_1, coeff_draw or coeff_win_2) with its
 * result once settled, stored inside ChoiceBetBean's parcel.
 */
class ResultBetBean(
    @SerializedName("position") @Expose val position: String? = null,
    @SerializedName("result") @Expose val result: Int? = null,
) {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readValue(Int::class.java.classLoader) as Int?)

    @Suppress("UNUSED_PARAMETER")
    fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(position)
        parcel.writeValue(result)
    }
}
