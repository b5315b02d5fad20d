/*
 * Holds the standing kind of one phase from JSON and parcels it as the phase int followed by the
 * type's name.
 */
package by.meldazo.olimpbattle.beans.tournament

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The kind of standing a LOC tournament phase has (standings_phases). */
data class StandingPhases(
    @SerializedName("phase") @Expose val phase: Int,
    @SerializedName("type") @Expose val type: Type?,
) : Parcelable {

    /**
     * A null name gives a null type, while a name that no Type constant has makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()?.let { Type.valueOf(it) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(phase)
        parcel.writeString(type?.name)
    }

    override fun describeContents(): Int = 0

    /**
     * With no SerializedName on them, Gson matches these against the JSON by their constant names,
     * GROUPS or TABLE.
     */
    enum class Type {
        GROUPS,
        TABLE,
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StandingPhases> {
            override fun createFromParcel(parcel: Parcel): StandingPhases = StandingPhases(parcel)

            override fun newArray(size: Int): Array<StandingPhases?> = arrayOfNulls(size)
        }
    }
}
