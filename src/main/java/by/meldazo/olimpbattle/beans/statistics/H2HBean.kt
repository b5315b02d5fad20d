/*
 * Holds three lists of match statistics that Gson fills from the "h2h", "homeTeamMatches" and
 * "awayTeamMatches" keys, and makes them Parcelable. writeToParcel writes each list as a count
 * followed by that many StatisticsMatchBean records. Creator reads them back in the same order:
 * head-to-head, home, then away. Any change to the order or framing on one side misaligns every
 * later read.
 */
package by.meldazo.olimpbattle.beans.statistics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class H2HBean(
    @Expose
    @SerializedName("h2h")
    val h2hMatches: List<StatisticsMatchBean>,
    @Expose
    @SerializedName("homeTeamMatches")
    val homeTeamMatches: List<StatisticsMatchBean>,
    @Expose
    @SerializedName("awayTeamMatches")
    val awayTeamMatches: List<StatisticsMatchBean>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<H2HBean> = Creator()
    }

    class Creator : Parcelable.Creator<H2HBean> {
        override fun createFromParcel(parcel: Parcel): H2HBean {
            // The count comes first so the list can be presized, and a count of 0 gives an empty
            // list.
            val h2hSize = parcel.readInt()
            val h2hMatches = ArrayList<StatisticsMatchBean>(h2hSize)
            for (i in 0 until h2hSize) {
                // Items sit back to back with no boundaries between them, so each read must
                // consume exactly what StatisticsMatchBean's writeToParcel wrote.
                h2hMatches.add(StatisticsMatchBean.CREATOR.createFromParcel(parcel))
            }
            val homeSize = parcel.readInt()
            val homeTeamMatches = ArrayList<StatisticsMatchBean>(homeSize)
            for (i in 0 until homeSize) {
                homeTeamMatches.add(StatisticsMatchBean.CREATOR.createFromParcel(parcel))
            }
            val awaySize = parcel.readInt()
            val awayTeamMatches = ArrayList<StatisticsMatchBean>(awaySize)
            for (i in 0 until awaySize) {
                awayTeamMatches.add(StatisticsMatchBean.CREATOR.createFromParcel(parcel))
            }
            return H2HBean(h2hMatches, homeTeamMatches, awayTeamMatches)
        }

        override fun newArray(size: Int) = arrayOfNulls<H2HBean>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, lists of sizes 2, 0 and 1 are written as 2, item, item, 0, 1, item.
        parcel.writeInt(h2hMatches.size)
        h2hMatches.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(homeTeamMatches.size)
        homeTeamMatches.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(awayTeamMatches.size)
        awayTeamMatches.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
