/*
 * Holds an avatar's id, image url and sport id, read from JSON by Gson and passed between Android
 * components as a Parcelable; writeToParcel emits long, string, int, and the parcel constructor
 * reads them back in that same order.
 */
package by.meldazo.olimpbattle.beans.tournament

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AvatarBean(
    @Expose
    @SerializedName("id") val id: Long,
    @Expose
    @SerializedName("url") val url: String,
    @Expose
    @SerializedName("sport_id") val sportId: Int
): Parcelable {
    /**
     * Builds a placeholder avatar with both ids set to -1 and an empty url.
     */
    constructor() : this(-1, "", -1)

    companion object CREATOR : Parcelable.Creator<AvatarBean> {
        override fun createFromParcel(parcel: Parcel): AvatarBean {
            return AvatarBean(parcel)
        }

        override fun newArray(size: Int): Array<AvatarBean?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * The !! throws if the parcel holds a null string here; writeToParcel never writes one because
     * url is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(url)
        parcel.writeInt(sportId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
