/*
 * Holds one played match read from JSON by Gson and lets it travel between Android components as a
 * Parcelable. writeToParcel and createFromParcel must list the fields in the same order, because
 * the parcel keeps no names.
 */
package by.meldazo.olimpbattle.beans.statistics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/** A played match in a match's statistics (the head-to-head and the teams' last matches). */
data class StatisticsMatchBean(
    @Expose
    @SerializedName("id")
    val id: Long,
    @Expose
    @SerializedName("date")
    val date: Date,
    @Expose
    @SerializedName("club1_name")
    val clubName1: String,
    @Expose
    @SerializedName("club2_name")
    val clubName2: String,
    @Expose
    @SerializedName("score")
    val score: String?,
    /** The result for the team whose matches these are: W, D or L; none in the head-to-head. */
    @Expose
    @SerializedName("result")
    val result: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The date goes in as a Serializable and comes back through a cast to Date.
        parcel.writeSerializable(date)
        parcel.writeString(clubName1)
        parcel.writeString(clubName2)
        parcel.writeString(score)
        parcel.writeString(result)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatisticsMatchBean> {
            // The club names were written from non-null fields, so the !! reads hold; score and
            // result may come back null.
            override fun createFromParcel(parcel: Parcel) = StatisticsMatchBean(
                parcel.readLong(),
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<StatisticsMatchBean>(size)
        }
    }
}
