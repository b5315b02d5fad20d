/*
 * Defines a parcelable base type and four data subclasses that hold display values such as
 * contestant ids, win counts, titles, dates, scores and club images. Each subclass writes its
 * fields to an Android Parcel in a fixed order and rebuilds itself through its own CREATOR, which
 * must read the same types in the same order. The nullable winner in PredictionsViewState is
 * stored behind an int presence flag. The base class writes one int and reads it back, yielding an
 * instance with no fields.
 */
package by.meldazo.olimpbattle.presentation.ui.predictions.h2h

import android.os.Parcel
import android.os.Parcelable

/**
 * Open and field-free, so the data classes below can extend it and be handled through one common
 * type.
 */
open class H2HPredictionsBaseViewState : Parcelable {

    data class HeaderViewState(
        val contestantsWinsTotal: Int,
        val contestant1Wins: Int,
        val contestant2Wins: Int
    ) : H2HPredictionsBaseViewState() {
        /**
         * Kotlin evaluates constructor arguments left to right, so the three readInt calls consume
         * total, contestant 1 and contestant 2 in the order writeToParcel wrote them. All three
         * are Ints, so a reordering would silently swap values instead of failing.
         */
        companion object CREATOR : Parcelable.Creator<HeaderViewState> {
            override fun createFromParcel(parcel: Parcel): HeaderViewState {
                return HeaderViewState(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            /**
             * Returns an array of the requested size with every slot null, for the Parcel
             * machinery to fill.
             */
            override fun newArray(size: Int): Array<HeaderViewState?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The write order here is the contract that createFromParcel above depends on.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(contestantsWinsTotal)
            parcel.writeInt(contestant1Wins)
            parcel.writeInt(contestant2Wins)
        }
    }

    data class SeparatorViewState(
        val title: String,
        val meetsCount: Int,
        val date: String,
        val contestant1Wins: Int,
        val contestant2Wins: Int
    ) : H2HPredictionsBaseViewState() {
        companion object CREATOR : Parcelable.Creator<SeparatorViewState> {
            /**
             * The !! throws if a null string is read. Every String field is non-null, so
             * writeString never writes null for these fields.
             */
            override fun createFromParcel(parcel: Parcel): SeparatorViewState {
                return SeparatorViewState(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SeparatorViewState?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Sequence is string, int, string, int, int. Changing it requires the same change in
         * createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeInt(meetsCount)
            parcel.writeString(date)
            parcel.writeInt(contestant1Wins)
            parcel.writeInt(contestant2Wins)
        }
    }

    data class PredictionsViewState(
        val contestant1Id: Long,
        val contestant2Id: Long,
        val contestant1Wins: Int,
        val contestant2Wins: Int,
        val title: String,
        val date: String,
        val winner: Long?
    ) : H2HPredictionsBaseViewState() {
        companion object CREATOR : Parcelable.Creator<PredictionsViewState> {
            /**
             * The first six reads mirror the first six writes. The last argument reads the flag
             * first and reads a Long only when the flag is non-zero.
             */
            override fun createFromParcel(parcel: Parcel): PredictionsViewState {
                return PredictionsViewState(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    // A zero flag marks a missing winner
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
                )
            }

            override fun newArray(size: Int): Array<PredictionsViewState?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(contestant1Id)
            parcel.writeLong(contestant2Id)
            parcel.writeInt(contestant1Wins)
            parcel.writeInt(contestant2Wins)
            parcel.writeString(title)
            parcel.writeString(date)
            // Example: a winner of 42 writes 1 and then 42, and the reader sees 1 and reads back
            // 42. A null winner writes only 0, and the reader gets null from takeIf and skips the
            // Long read. Later data stays aligned either way.
            if (winner == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(winner)
            }
        }
    }

    data class StatsViewState(
        val title: String,
        val date: String,
        val tournamentStageId: Int,
        val contestant1Id: Long,
        val contestant2Id: Long,
        val contestant1Position: Int,
        val contestant2Position: Int,
        val contestant1Points: Int,
        val contestant2Points: Int,
        val winner: Long,
        val clubName1: String,
        val clubName2: String,
        val clubImg1: String,
        val clubImg2: String,
        val stage: Int,
        val stageScore: String,
        val stageScoreDetail: String,
        val tournamentId: Int,
        val eventId: Int
    ) : H2HPredictionsBaseViewState() {
        companion object CREATOR : Parcelable.Creator<StatsViewState> {
            /**
             * Reads 19 values in declaration order, which matches writeToParcel below: two
             * strings, an int, two longs, four ints, a long, four strings, an int, two strings and
             * two ints.
             */
            override fun createFromParcel(parcel: Parcel): StatsViewState {
                return StatsViewState(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<StatsViewState?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Here winner is a non-null Long, so it is written directly, without the presence flag
         * PredictionsViewState uses.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(date)
            parcel.writeInt(tournamentStageId)
            parcel.writeLong(contestant1Id)
            parcel.writeLong(contestant2Id)
            parcel.writeInt(contestant1Position)
            parcel.writeInt(contestant2Position)
            parcel.writeInt(contestant1Points)
            parcel.writeInt(contestant2Points)
            parcel.writeLong(winner)
            parcel.writeString(clubName1)
            parcel.writeString(clubName2)
            parcel.writeString(clubImg1)
            parcel.writeString(clubImg2)
            parcel.writeInt(stage)
            parcel.writeString(stageScore)
            parcel.writeString(stageScoreDetail)
            parcel.writeInt(tournamentId)
            parcel.writeInt(eventId)
        }
    }

    /**
     * Returns 0 because none of these types carries file descriptors.
     */
    override fun describeContents(): Int = 0
    /**
     * The base type has no fields, so it writes a single int as its whole payload.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<H2HPredictionsBaseViewState> {
        /**
         * Reads and discards the int written by the base writeToParcel, which moves the parcel
         * past it, and then returns a new empty instance.
         */
        override fun createFromParcel(parcel: Parcel): H2HPredictionsBaseViewState {
            parcel.readInt()
            return H2HPredictionsBaseViewState()
        }

        override fun newArray(size: Int): Array<H2HPredictionsBaseViewState?> {
            return arrayOfNulls(size)
        }
    }
}
