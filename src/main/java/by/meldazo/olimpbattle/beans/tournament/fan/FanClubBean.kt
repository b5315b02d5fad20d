package by.meldazo.olimpbattle.beans.tournament.fan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The fan club the user plays for in a fan tournament. */
data class FanClubBean(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("name") @Expose val name: String,
    /** Its logo, and its points where a list ranks fan clubs by them (a hall of fame record's streak). */
    @SerializedName("img") @Expose val img: String? = null,
    @SerializedName("points") @Expose val points: Int = 0,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(img)
        parcel.writeInt(points)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FanClubBean> {
            override fun createFromParcel(parcel: Parcel): FanClubBean = FanClubBean(parcel)

            override fun newArray(size: Int): Array<FanClubBean?> = arrayOfNulls(size)
        }
    }
}
