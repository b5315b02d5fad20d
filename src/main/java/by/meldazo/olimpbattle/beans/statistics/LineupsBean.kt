package by.meldazo.olimpbattle.beans.statistics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * startingLineup, substitutes and manager may be null, and the parcel layout keeps null apart from
 * empty.
 */
data class LineupsBean(
    @Expose
    @SerializedName("qualifier")
    val qualifier: String?,
    @Expose
    @SerializedName("teamId")
    val teamId: String,
    @Expose
    @SerializedName("starting_lineup")
    val startingLineup: List<PlayerLineupBean>?,
    @Expose
    @SerializedName("substitutes")
    val substitutes: List<PlayerLineupBean>?,
    @Expose
    @SerializedName("manager")
    val manager: PlayerLineupBean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineupsBean> = Creator()
    }

    class Creator : Parcelable.Creator<LineupsBean> {
        override fun createFromParcel(parcel: Parcel): LineupsBean {
            val qualifier = parcel.readString()
            // teamId is always written non-null. qualifier may be null, which writeString and
            // readString carry without a marker.
            val teamId = parcel.readString()!!
            // A marker of 0 means null. Otherwise a size and that many players follow. An empty
            // list writes 1 then 0, so it comes back empty, not null.
            val startingLineup = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<PlayerLineupBean>(size)
                for (i in 0 until size) {
                    list.add(PlayerLineupBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val substitutes = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<PlayerLineupBean>(size)
                for (i in 0 until size) {
                    list.add(PlayerLineupBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // manager has a presence marker but no size, since it is a single record.
            val manager = if (parcel.readInt() != 0) PlayerLineupBean.CREATOR.createFromParcel(parcel) else null
            return LineupsBean(qualifier, teamId, startingLineup, substitutes, manager)
        }

        override fun newArray(size: Int) = arrayOfNulls<LineupsBean>(size)
    }

    override fun describeContents() = 0

    /**
     * For a null lineup, 2 substitutes and no manager, this writes: qualifier, teamId, 0, 1, 2,
     * two players, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qualifier)
        parcel.writeString(teamId)
        // Nullable values are preceded by a marker: 0 for null, 1 for present
        if (startingLineup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(startingLineup!!.size)
            startingLineup.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (substitutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(substitutes!!.size)
            substitutes.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (manager == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            manager.writeToParcel(parcel, flags)
        }
    }
}
