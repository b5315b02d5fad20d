/*
 * Holds one competition with the field names Gson uses to map it from JSON, and flattens it into a
 * Parcel for passing between Android components. A Parcel has no field names, so writeToParcel and
 * the parcel constructor must list all seven fields in the same order. Reordering either side
 * shifts every later value. CREATOR rebuilds instances through that constructor.
 */
package by.meldazo.olimpbattle.beans.fastbet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CompetitionBean(
        @SerializedName("id")
        @Expose
        val id: Int,

        @SerializedName("name")
        @Expose
        val name: String,

        @SerializedName("img")
        @Expose
        val img: String,

        @SerializedName("top")
        @Expose
        val top: Boolean,

        @SerializedName("status")
        @Expose
        val status: Int,

        @SerializedName("events_count")
        @Expose
        val eventsCount: Int,

        @SerializedName("live_events_count")
        @Expose
        val liveEventsCount: Int
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()!=0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(img)
        // Parcel has no boolean write here, so top is stored as 1 for true and 0 for false.
        parcel.writeInt(if(top) 1 else 0)
        parcel.writeInt(status)
        parcel.writeInt(eventsCount)
        parcel.writeInt(liveEventsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompetitionBean> {
            override fun createFromParcel(parcel: Parcel): CompetitionBean {
                return CompetitionBean(parcel)
            }

            override fun newArray(size: Int): Array<CompetitionBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
