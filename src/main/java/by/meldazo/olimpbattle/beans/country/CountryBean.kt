/*
 * Carries one country as Gson parses it from JSON, using the exposed serialized names, and
 * flattens it into an Android Parcel so it can pass between components. writeToParcel and the
 * Parcel constructor must handle fields in the same order, and CREATOR rebuilds instances through
 * that constructor.
 */
package by.meldazo.olimpbattle.beans.country

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CountryBean(
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("code")
    val code: String?,
    @Expose
    @SerializedName("img")
    val img: String,
    @Expose
    @SerializedName("users_count")
    val playersCount: Int?,
    @Expose
    @SerializedName("conference_name")
    val conferenceName: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; name and img are asserted
     * non-null, so a parcel holding null there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        // a leading 0 marks a missing players count, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(img)
        // Flag then value: a count of 12 is written as 1, 12, and null as a lone 0.
        if (playersCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(playersCount)
        }
        parcel.writeString(conferenceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountryBean> {
            override fun createFromParcel(parcel: Parcel): CountryBean {
                return CountryBean(parcel)
            }

            override fun newArray(size: Int): Array<CountryBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
