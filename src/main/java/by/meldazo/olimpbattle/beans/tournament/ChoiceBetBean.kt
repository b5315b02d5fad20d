/*
 * Holds one bet choice for an event and set: a list of ResultBetBean results plus the event id and
 * set number, mapped by Gson. It is parcelled as the list size, each result through
 * ResultBetBean's own writer, then the event id and set, and ChoicePredictionBean nests it in its
 * own parcel.
 */
package by.meldazo.olimpbattle.beans.tournament

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChoiceBetBean(
        @Expose
        @SerializedName("choice")
        val choice: List<ResultBetBean>,
        @Expose
        @SerializedName("event_id")
        val eventId: Long,
        @Expose
        @SerializedName("set")
        val set: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChoiceBetBean> {
        override fun createFromParcel(parcel: Parcel): ChoiceBetBean {
            return ChoiceBetBean(parcel)
        }

        override fun newArray(size: Int): Array<ChoiceBetBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The list is read before eventId and set to match the write order; the list that comes back
     * is always non-null and mutable.
     */
    constructor(parcel: Parcel) : this(
            mutableListOf<ResultBetBean>().also { list ->
                val size = parcel.readInt()
                repeat(size) {
                    list.add(ResultBetBean(parcel))
                }
            },
            parcel.readLong(),
            parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(choice.size)
        choice.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeLong(eventId)
        parcel.writeInt(set)

    }

    override fun describeContents(): Int {
        return 0
    }
}
