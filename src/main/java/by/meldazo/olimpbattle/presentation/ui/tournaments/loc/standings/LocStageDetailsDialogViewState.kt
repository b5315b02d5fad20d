/*
 * Holds the data for a stage details dialog: a header with a title, two clubs and an overall
 * score, plus one MatchViewState row per match, and lets it be passed through an Android Parcel.
 * Parcelling is written by hand: each writeToParcel writes fields in a fixed order, and the
 * matching private constructor reads them back in that same order. The CREATOR companions hand
 * those constructors to the framework. The match list is stored as a count followed by each
 * match's own parcel data, so both classes share one Parcel stream.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings

import android.os.Parcel
import android.os.Parcelable
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode

class LocStageDetailsDialogViewState(
    val title: String,
    val subTitle: String,
    val isCircledImg: Boolean,
    val clubImg1: String,
    val clubName1: String,
    val clubImg2: String,
    val clubName2: String,
    val score: String,
    val scoreDescription: String,
    val matches: List<MatchViewState>
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; a field added to one side but not the other
     * shifts every later read. The !! reads rely on writeToParcel only ever writing non-null
     * strings, which the non-null properties ensure.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<MatchViewState>(size).apply {
                // Reads as many matches as the stored count; a count of 0 yields an empty list.
                for (i in 0 until size) {
                    // Each match reads its own fields straight from the shared parcel, leaving the
                    // position at the start of the next match.
                    add(MatchViewState.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    /**
     * One match row in the dialog; it is parcelled on its own and also as an element of matches.
     */
    data class MatchViewState(
        val date: String,
        val isLive: Boolean,
        val isDateExact: Boolean,
        val tournamentMode: TournamentMode,
        val isCircledImg: Boolean,
        val clubImg1: String,
        val clubImg2: String,
        val isWinnerClub1: Boolean,
        val isWinnerClub2: Boolean,
        val score: String,
        val scoreBackgroundColor: Int,
        val scoreTexColor: Int,
        val calendarId: Int
    ) : Parcelable {

        // The mode is restored with valueOf, which throws IllegalArgumentException if the stored
        // name matches no TournamentMode constant.
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            TournamentMode.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(date)
            // Booleans travel as 1 or 0 ints and are read back with != 0, so any non-zero value
            // means true.
            parcel.writeInt(if (isLive) 1 else 0)
            parcel.writeInt(if (isDateExact) 1 else 0)
            // The constant's name is written rather than its ordinal, so reordering the enum
            // constants does not change what is read back.
            parcel.writeString(tournamentMode.name)
            parcel.writeInt(if (isCircledImg) 1 else 0)
            parcel.writeString(clubImg1)
            parcel.writeString(clubImg2)
            parcel.writeInt(if (isWinnerClub1) 1 else 0)
            parcel.writeInt(if (isWinnerClub2) 1 else 0)
            parcel.writeString(score)
            parcel.writeInt(scoreBackgroundColor)
            parcel.writeInt(scoreTexColor)
            parcel.writeInt(calendarId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MatchViewState> {
            override fun createFromParcel(parcel: Parcel): MatchViewState {
                return MatchViewState(parcel)
            }

            override fun newArray(size: Int): Array<MatchViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(if (isCircledImg) 1 else 0)
        parcel.writeString(clubImg1)
        parcel.writeString(clubName1)
        parcel.writeString(clubImg2)
        parcel.writeString(clubName2)
        parcel.writeString(score)
        parcel.writeString(scoreDescription)
        // The count goes before the matches so the reader knows how many to read: three matches
        // become the int 3 followed by three match blocks.
        parcel.writeInt(matches.size)
        matches.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocStageDetailsDialogViewState> {
        override fun createFromParcel(parcel: Parcel): LocStageDetailsDialogViewState {
            return LocStageDetailsDialogViewState(parcel)
        }

        override fun newArray(size: Int): Array<LocStageDetailsDialogViewState?> {
            return arrayOfNulls(size)
        }
    }
}
