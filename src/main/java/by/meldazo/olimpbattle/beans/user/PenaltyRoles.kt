/*
 * A player's penalty role and its priority, made Parcelable by hand. writeToParcel and
 * Creator.createFromParcel must keep the same order: the role's enum name (or null) first, then
 * the priority int. CREATOR is exposed as a static field so Android can find it.
 */
package by.meldazo.olimpbattle.beans.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A penalty role a team gave a player, and its order among the players with that role.
 */
data class PenaltyRoles(
    @SerializedName("penalty_role")
    @Expose
    val penaltyRole: PenaltyRole?,

    @SerializedName("priority")
    @Expose
    val priority: Int,
) : Parcelable {

    enum class PenaltyRole {
        GOALKEEPER,
        PENALTY_TAKER,
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(penaltyRole?.name)
        parcel.writeInt(priority)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PenaltyRoles> {
        /**
         * A null string gives a null role. Any other string goes through valueOf, which throws
         * IllegalArgumentException if no PenaltyRole has that name.
         */
        override fun createFromParcel(parcel: Parcel): PenaltyRoles = PenaltyRoles(
            parcel.readString()?.let { PenaltyRole.valueOf(it) },
            parcel.readInt(),
        )

        override fun newArray(size: Int): Array<PenaltyRoles?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PenaltyRoles> = Creator()
    }
}
