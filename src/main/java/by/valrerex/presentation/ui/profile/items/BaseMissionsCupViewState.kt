/*
 * Holds the profile screen's state for one missions cup, either Active (in progress, with status,
 * interval, expiry and timer colour) or Completed (percent fixed at 100). The sealed base class
 * carries the fields both cases share, so callers can read progress, cup, rewards and trophy
 * without checking which case they have. Each case writes and reads itself to a Parcel by hand,
 * and its Parcel constructor must read fields in exactly the order its writeToParcel writes them.
 */
package by.valrerex.presentation.ui.profile.items

import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.missions.model.MissionsCup
import java.util.Date

/**
 * Subclasses override these open properties, so the values passed up to this constructor and the
 * overridden ones always match.
 */
sealed class BaseMissionsCupViewState(
    open val percent: Int,
    open val cup: CupViewState,
    open val id: Long,
    open val name: String,
    open val rewards: RewardViewState?,
    open val missionsTitle: String,
    open val missionsAmountToOpen: Int,
    open val completedMissionsAmount: Int,
    open val trophyRes: Int
) : Parcelable {

    /**
     * Cup in progress; percent and totalMissionsAmount come from the caller rather than being
     * computed here.
     */
    data class Active(
        val status: MissionsCup.CupStatus,
        val intervalType: MissionsCup.IntervalType,
        val expirationDate: Date,
        val totalMissionsAmount: Int,
        val hasInterval: Boolean,
        override val missionsAmountToOpen: Int,
        override val completedMissionsAmount: Int,
        override val missionsTitle: String,
        override val id: Long,
        override val name: String,
        override val percent: Int,
        override val cup: CupViewState,
        override val rewards: RewardViewState?,
        override val trophyRes: Int,
        val timerColor: Int
    ) : BaseMissionsCupViewState(
        percent, cup, id, name, rewards, missionsTitle, missionsAmountToOpen, completedMissionsAmount, trophyRes
    ), Parcelable {
        /**
         * Reads in the same order writeToParcel writes; enums come back by name with valueOf, and
         * a flag int of 0 for rewards yields null without consuming any reward data.
         */
        constructor(parcel: Parcel) : this(
            MissionsCup.CupStatus.valueOf(parcel.readString()!!),
            MissionsCup.IntervalType.valueOf(parcel.readString()!!),
            parcel.readSerializable() as Date,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            CupViewState.valueOf(parcel.readString()!!),
            parcel.readInt().takeIf { it != 0 }?.let { RewardViewState.CREATOR.createFromParcel(parcel) },
            parcel.readInt(),
            parcel.readInt()
        )

        /**
         * Any field added or reordered here must be mirrored in the Parcel constructor above, or
         * every later read is shifted.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(status.name)
            parcel.writeString(intervalType.name)
            parcel.writeSerializable(expirationDate)
            parcel.writeInt(totalMissionsAmount)
            // The Boolean goes out as 1 or 0, and the reader turns any nonzero value back into
            // true.
            parcel.writeInt(if (hasInterval) 1 else 0)
            parcel.writeInt(missionsAmountToOpen)
            parcel.writeInt(completedMissionsAmount)
            parcel.writeString(missionsTitle)
            parcel.writeLong(id)
            parcel.writeString(name)
            parcel.writeInt(percent)
            parcel.writeString(cup.name)
            // A presence flag precedes the optional rewards; for example null writes only 0, so
            // the reader skips createFromParcel and reads the next int as trophyRes.
            if (rewards == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                rewards.writeToParcel(parcel, flags)
            }
            parcel.writeInt(trophyRes)
            parcel.writeInt(timerColor)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so Android finds the static CREATOR field it needs to
         * rebuild an Active from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Active> {
            override fun createFromParcel(parcel: Parcel): Active {
                return Active(parcel)
            }

            override fun newArray(size: Int): Array<Active?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Finished cup: it passes a constant 100 as percent to the base class, and it has no status,
     * timer colour, total amount or interval flag.
     */
    data class Completed(
        val expirationDate: Date,
        val intervalType: MissionsCup.IntervalType,
        override val missionsAmountToOpen: Int,
        override val completedMissionsAmount: Int,
        override val missionsTitle: String,
        override val name: String,
        override val id: Long,
        override val cup: CupViewState,
        override val rewards: RewardViewState?,
        override val trophyRes: Int,
    ) : BaseMissionsCupViewState(
        100, cup, id, name, rewards, missionsTitle, missionsAmountToOpen, completedMissionsAmount, trophyRes
    ), Parcelable {
        /**
         * This field order differs from Active, with expirationDate read first, so each case needs
         * its own matching write.
         */
        constructor(parcel: Parcel) : this(
            parcel.readSerializable() as Date,
            MissionsCup.IntervalType.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            CupViewState.valueOf(parcel.readString()!!),
            parcel.readInt().takeIf { it != 0 }?.let { RewardViewState.CREATOR.createFromParcel(parcel) },
            parcel.readInt(),
        )

        /**
         * percent is not written, because the constructor always supplies 100 on the way back in.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(expirationDate)
            parcel.writeString(intervalType.name)
            parcel.writeInt(missionsAmountToOpen)
            parcel.writeInt(completedMissionsAmount)
            parcel.writeString(missionsTitle)
            parcel.writeString(name)
            parcel.writeLong(id)
            parcel.writeString(cup.name)
            if (rewards == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                rewards.writeToParcel(parcel, flags)
            }
            parcel.writeInt(trophyRes)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Lets Android rebuild a Completed from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Completed> {
            override fun createFromParcel(parcel: Parcel): Completed {
                return Completed(parcel)
            }

            override fun newArray(size: Int): Array<Completed?> {
                return arrayOfNulls(size)
            }
        }
    }

}
