/*
 * Holds one battle record that Gson maps from JSON (through the @SerializedName keys on @Expose
 * fields) and lets it pass between Android components as a Parcelable. writeToParcel flattens the
 * fields in a fixed order, and Creator.createFromParcel reads them back in exactly that order.
 * Each nullable object or Long is preceded by an int flag, 0 for null and 1 for present. Enums
 * travel by constant name, and nested beans write themselves inline into the same parcel.
 */
package by.meldazo.olimpbattle.beans.battles

import android.os.Parcel
import android.os.Parcelable

import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.beans.user.UserBean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BattleBean(
        @SerializedName("id") @Expose val id: Long,
        @SerializedName("members") @Expose val members: Int,
        @SerializedName("type") @Expose val type: BattleType,
        @SerializedName("status") @Expose val status: BattleStatus,

        @SerializedName("event") @Expose val match: MatchBean,

        @SerializedName("winner_id") @Expose val winnerId: Long?,
        @SerializedName("points") @Expose val points: String?,

        @SerializedName("opponent_points") @Expose val opponentPoints: String?,

        @SerializedName("opponent") @Expose val opponent: UserBean?,

        @SerializedName("team") @Expose val team: TeamBean?,

        @SerializedName("team_opponent") @Expose val teamOpponent: TeamBean?,
        @SerializedName("team_accepted") @Expose val teamAccepted: Long?,
        @SerializedName("is_invitation") @Expose val isInvitation: Boolean = false,
        @SerializedName("team_waiting") @Expose val teamWaiting: Long?,

        @SerializedName("team_opponent_accepted") @Expose val teamOpponentAccepted: Long?,
        @SerializedName("team_opponent_waiting") @Expose val teamOpponentWaiting: Long?

) : Parcelable {

    /**
     * The order of writes here must match the argument order in Creator.createFromParcel; adding
     * or moving a field means changing both at the same position, or every later read picks up the
     * wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(members)
        // Stored by name, so the reader's valueOf throws IllegalArgumentException if a constant is
        // renamed or removed between writing and reading.
        parcel.writeString(type.name)
        parcel.writeString(status.name)
        // match is non-null, so it is written inline with no presence flag and read back directly
        // with MatchBean.CREATOR.
        match.writeToParcel(parcel, flags)
        // Presence-flag pattern: winnerId 42 writes int 1 then long 42, while null writes only int
        // 0, so the reader knows whether a long follows.
        if (winnerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(winnerId)
        }
        // writeString accepts null and readString returns it, so these nullable strings need no
        // separate flag.
        parcel.writeString(points)
        parcel.writeString(opponentPoints)

        if (opponent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            opponent.writeToParcel(parcel, flags)
        }

        if (team == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            team.writeToParcel(parcel, flags)
        }
        if (teamOpponent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            teamOpponent.writeToParcel(parcel, flags)
        }
        if (teamAccepted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(teamAccepted)
        }
        // Written as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isInvitation) 1 else 0)

        if (teamWaiting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(teamWaiting)
        }

        if (teamOpponentAccepted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(teamOpponentAccepted)
        }
        if (teamOpponentWaiting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(teamOpponentWaiting)
        }
    }

    /**
     * Returns 0 because none of the written fields carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BattleBean> = Creator()
    }

    class Creator : Parcelable.Creator<BattleBean> {
        /**
         * The !! on the two enum names throws NullPointerException if a null string was read at
         * that position.
         */
        override fun createFromParcel(parcel: Parcel): BattleBean {
            return BattleBean(
                    parcel.readLong(),
                    parcel.readInt(),
                    BattleType.valueOf(parcel.readString()!!),
                    BattleStatus.valueOf(parcel.readString()!!),
                    MatchBean.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else UserBean.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TeamBean.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TeamBean.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): kotlin.Array<BattleBean?> {
            return arrayOfNulls(size)
        }

    }
}
