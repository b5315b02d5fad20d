/*
 * Holds a prediction for one set: a list of ChoiceBetBean choices plus an optional reward and win
 * count, mapped by Gson. Its parcel nests two levels deep, since each choice writes its own
 * results list, so every nested writer and reader must agree on order for the outer fields to be
 * read correctly.
 */
package by.meldazo.olimpbattle.beans.tournament

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChoicePredictionBean(
        @Expose
        @SerializedName("choice")
        val choice: List<ChoiceBetBean>,
        @Expose
        @SerializedName("set")
        val set: Int,
        @Expose
        @SerializedName("reward")
        val reward: Int?,
        @Expose
        @SerializedName("win_count")
        val winCount : Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChoicePredictionBean> {
        override fun createFromParcel(parcel: Parcel): ChoicePredictionBean {
            return ChoicePredictionBean(parcel)
        }

        override fun newArray(size: Int): Array<ChoicePredictionBean?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
            mutableListOf<ChoiceBetBean>().also { list ->
                val size = parcel.readInt()
                repeat(size) {
                    list.add(ChoiceBetBean(parcel))
                }
            },
            parcel.readInt(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
    ) {
    }

    /**
     * Example: one choice, set 2, reward 5 and no win count writes 1, the choice's fields, 2, 1,
     * 5, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(choice.size)
        choice.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(set)
        if (reward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reward)
        }
        if (winCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(winCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
