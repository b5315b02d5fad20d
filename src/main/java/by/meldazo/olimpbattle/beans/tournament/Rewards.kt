/*
 * Holds what a tournament gave the user, read from JSON, and parcels it with a flag before each
 * nullable value: 0 for null, or 1 followed by the value. The parcel constructor reads the same
 * sequence in the same order.
 */
package by.meldazo.olimpbattle.beans.tournament

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** What a completed tournament gave the user: place and phase reached, won matches, points, reward and expenses. */
data class Rewards(
    @SerializedName("place") @Expose val place: Int?,
    @SerializedName("phase") @Expose val phase: Int,
    @SerializedName("win_count") @Expose val winCount: Int?,
    @SerializedName("points") @Expose val points: Int?,
    @SerializedName("reward") @Expose val reward: Long?,
    @SerializedName("expenses") @Expose val expenses: Long?,
) : Parcelable {

    /**
     * Each nullable field takes two reads, the flag and then the value only when the flag isn't 0;
     * phase has no flag because it is never null. For place = 3 the parcel holds 1 then 3, and for
     * place = null just 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (place == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(place) }
        parcel.writeInt(phase)
        if (winCount == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(winCount) }
        if (points == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(points) }
        // reward and expenses are Long, so they go out with writeLong and come back with readLong.
        if (reward == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(reward) }
        if (expenses == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(expenses) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Rewards> {
            override fun createFromParcel(parcel: Parcel): Rewards = Rewards(parcel)

            override fun newArray(size: Int): Array<Rewards?> = arrayOfNulls(size)
        }
    }
}
