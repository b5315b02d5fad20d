/*
 * Describes one player in a lineup, with counters for goals, assists, cards and substitutions,
 * plus the player's id, name and flag, all read by Gson from snake_case keys. Parcelling writes
 * the eight Int counters and then the three strings, in the order of the constructor parameters.
 * Creator reads them positionally in that same order, so reordering either the constructor or
 * writeToParcel without the other silently swaps values.
 */
package by.meldazo.olimpbattle.beans.statistics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlayerLineupBean(
    @Expose
    @SerializedName("substituted_in")
    val substitutedId: Int = 0,
    @Expose
    @SerializedName("substituted_out")
    val substitutedOut: Int = 0,
    @Expose
    @SerializedName("goals_scored")
    val goalsScored: Int = 0,
    @Expose
    @SerializedName("assists")
    val assists: Int = 0,
    @Expose
    @SerializedName("own_goals")
    val ownGoals: Int = 0,
    @Expose
    @SerializedName("yellow_cards")
    val yellowCards: Int = 0,
    @Expose
    @SerializedName("yellow_red_cards")
    val yellowRedCards: Int = 0,
    @Expose
    @SerializedName("red_cards")
    val redCards: Int = 0,
    @Expose
    @SerializedName("id")
    val id: String = "",
    @Expose
    @SerializedName("name")
    val name: String = "",
    @Expose
    @SerializedName("flag")
    val flag: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerLineupBean> = Creator()
    }

    class Creator : Parcelable.Creator<PlayerLineupBean> {
        /**
         * Arguments are positional: eight readInt calls fill substitutedId through redCards, and
         * then id, name and flag follow. The !! on id and name holds because writeToParcel only
         * writes those non-null properties there, while flag may come back as null.
         */
        override fun createFromParcel(parcel: Parcel) = PlayerLineupBean(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PlayerLineupBean>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // All Int counters go first, matching the first eight reads in Creator.
        parcel.writeInt(substitutedId)
        parcel.writeInt(substitutedOut)
        parcel.writeInt(goalsScored)
        parcel.writeInt(assists)
        parcel.writeInt(ownGoals)
        parcel.writeInt(yellowCards)
        parcel.writeInt(yellowRedCards)
        parcel.writeInt(redCards)
        // The strings follow the ints, in the order id, name, flag.
        parcel.writeString(id)
        parcel.writeString(name)
        // flag is nullable, and writeString accepts null, which readString returns as null.
        parcel.writeString(flag)
    }
}
