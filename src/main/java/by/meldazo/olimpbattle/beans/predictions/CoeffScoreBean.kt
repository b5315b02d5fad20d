/*
 * Carries a score and its coefficient from JSON and across Android parcels. The parcel path writes
 * and reads the three fields in one fixed order.
 */
package by.meldazo.olimpbattle.beans.predictions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A score with its coefficient (coeff_score) and, for a score question of code 102, the goals it expects. */
data class CoeffScoreBean(
    @SerializedName("score") @Expose val score: String?,
    @SerializedName("coeff") @Expose val coeff: Float,
    @SerializedName("expected_goals") @Expose val expectedGoals: Int? = null,
) : Parcelable {

    /**
     * This must read in writeToParcel's order: string, float, then value. Changing either side
     * alone shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readFloat(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(score)
        parcel.writeFloat(coeff)
        // writeValue keeps a null expectedGoals, so it reads back as null instead of 0.
        parcel.writeValue(expectedGoals)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoeffScoreBean> {
            override fun createFromParcel(parcel: Parcel): CoeffScoreBean = CoeffScoreBean(parcel)

            override fun newArray(size: Int): Array<CoeffScoreBean?> = arrayOfNulls(size)
        }
    }
}
