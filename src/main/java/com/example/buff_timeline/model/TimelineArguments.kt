/*
 * Carries a match timeline's calendar id, optional buff count, four teams, trophy counts, date and
 * flags between Android components as a Parcel. writeToParcel writes the fields in a fixed order,
 * and Creator.createFromParcel reads them back in that same order, so the two must always change
 * together.
 */
package com.example.buff_timeline.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Parcelable object with timeline arguments
 */
data class TimelineArguments(
  val calendarId: Long,
  val yourAvailableBuffsCount: Int?,
  val team1: SimpleTeam,
  val team2: SimpleTeam,
  val club1: SimpleTeam,
  val club2: SimpleTeam,
  val trophyCount1: Int,
  val trophyCount2: Int,
  val date: Date,
  val isLive: Boolean,
  val showBuffsPlaceholder: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel reads are positional, so any change to this write order must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(calendarId)
        // A null count is written as a single 0 marker, otherwise a 1 marker followed by the value
        if (yourAvailableBuffsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(yourAvailableBuffsCount)
        }
        team1.writeToParcel(parcel, flags)
        team2.writeToParcel(parcel, flags)
        club1.writeToParcel(parcel, flags)
        club2.writeToParcel(parcel, flags)
        parcel.writeInt(trophyCount1)
        parcel.writeInt(trophyCount2)
        parcel.writeSerializable(date)
        // Booleans are stored as ints, and on reading any nonzero value counts as true.
        parcel.writeInt(if (isLive) 1 else 0)
        parcel.writeInt(if (showBuffsPlaceholder) 1 else 0)
    }

    class Creator : Parcelable.Creator<TimelineArguments> {
        override fun createFromParcel(parcel: Parcel) =
            TimelineArguments(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcelableCreator<SimpleTeam>().createFromParcel(parcel),
                parcelableCreator<SimpleTeam>().createFromParcel(parcel),
                parcelableCreator<SimpleTeam>().createFromParcel(parcel),
                parcelableCreator<SimpleTeam>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<TimelineArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimelineArguments> = Creator()
    }
}
