/*
 * Holds one match together with the current user's prediction data for it, filled from JSON by
 * Gson through the serialized names and passed between Android components as a Parcelable. Besides
 * the Match properties it carries coins, points, fan club, bracket and tournament fields, and
 * nested lists of PredictionBean and PredictionPenaltyBean. writeToParcel and
 * CREATOR.createFromParcel make up one fixed binary layout. The reader takes values back by
 * position only, so any field added, removed or reordered must change both methods in the same
 * way. isProcessed, isBetProcessed, stage and predictions are var and can be changed after the
 * object is built.
 */
package by.meldazo.olimpbattle.beans.predictions

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import by.meldazo.olimpbattle.beans.events.EventStatus
import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.tournament.Bracket
import by.meldazo.olimpbattle.beans.tournament.FanClubStatus
import by.meldazo.olimpbattle.enumes.Sport
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class PredictedMatchBean(
        @Expose
        @SerializedName("id")
        override val id: Long,

        @Expose
        @SerializedName("league_name")
        override val leagueName: String,

        @Expose
        @SerializedName("live")
        override val isLive: Boolean,

        @Expose
        @SerializedName("time")
        override val time: String?,

        @Expose
        @SerializedName("live_stream_url")
        override val liveStreamUrl: String?,

        @Expose
        @SerializedName("club1_name")
        override val clubName1: String,

        @Expose
        @SerializedName("club2_name")
        override val clubName2: String?,

        @Expose
        @SerializedName("img1")
        override val clubImg1: String,

        @Expose
        @SerializedName("img2")
        override val clubImg2: String?,

        @Expose
        @SerializedName("score")
        override val score: String?,

        @Expose
        @SerializedName("previousMatchScore")
        override val previousMatchScore: String?,

        @Expose
        @SerializedName("totalScore")
        override val totalScore: String?,

        @Expose
        @SerializedName("score_detail")
        override val scoreDetail: String?,

        @Expose
        @SerializedName("date")
        override val date: Date,

        @Expose
        @SerializedName("sport_id")
        override val sport: Sport,

        @Expose
        @SerializedName("profile_name")
        override val profileName: String?,

        @Expose
        @SerializedName("user_id")
        override val userId: Long,

        @Expose
        @SerializedName("is_processed")
        override var isProcessed: Boolean,


        @Expose
        @SerializedName("is_bet_processed")
        override var isBetProcessed: Boolean?,

        @Expose
        @SerializedName("status")
        override val status: EventStatus?,

        @Expose
        @SerializedName("bet")
        val bet: Int?,

        @Expose
        @SerializedName("coins")
        val coins: Int?,

        @Expose
        @SerializedName("max_points")
        val maxPoints: Int?,

        @Expose
        @SerializedName("min_points")
        val minPoints: Int?,

        @Expose
        @SerializedName("max_possible_points")
        val maxPossiblePoints: Int?,

        @Expose
        @SerializedName("min_possible_points")
        val minPossiblePoints: Int?,

        @Expose
        @SerializedName("points")
        val points: Int?,

        @Expose
        @SerializedName("possible_win_coins")
        val possibleCoins: Int?,

        @Expose
        @SerializedName("possible_win_points")
        val possiblePoints: Int?,

        @Expose
        @SerializedName("is_predicted")
        val isPredicted: Boolean,

        @Expose
        @SerializedName("tournament_status_fanclub")
        val fanClubStatus: FanClubStatus?,

        @Expose
        @SerializedName("coins_earned")
        val fanCoinsEarned: Int?,

        @Expose
        @SerializedName("stage")
        var stage: Int,

        @Expose
        @SerializedName("predictions")
        var predictions: List<PredictionBean>?,

        @Expose
        @SerializedName("penalties")
        val penalties: List<PredictionPenaltyBean>?,

        @Expose
        @SerializedName("round")
        val round: Int?,

        @Expose
        @SerializedName("phase")
        val phase: Int?,

        @Expose
        @SerializedName("bracket")
        val bracket: Bracket?,

        @Expose
        @SerializedName("salary")
        val salary: Int?,

        @Expose
        @SerializedName("predicted")
        val predicted: Int?,

        @Expose
        @SerializedName("joined")
        val joined: Int?,

        @Expose
        @SerializedName("goals")
        val goals: Int?,

        @Expose
        @SerializedName("calendar_id")
        override val calendarId: Long?,

        @Expose
        @SerializedName("tournament_id")
        override val tournamentId: Long?,
) : Parcelable, Match {

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every field in constructor order. Booleans become an int 1 or 0. Each nullable
    // number, enum, Boolean or list is preceded by an int presence flag, 0 for null or 1 followed
    // by the value. For example, bet = 5 writes 1 then 5, and bet = null writes only 0.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        // Strings go straight to writeString with no presence flag, because Parcel stores null
        // strings itself and readString returns them as null. The reader applies !! to leagueName,
        // clubName1 and clubImg1, so those three must not be null.
        dest.writeString(this.leagueName)
        dest.writeInt(if (this.isLive) 1 else 0)
        dest.writeString(this.time)
        dest.writeString(this.liveStreamUrl)
        dest.writeString(this.clubName1)
        dest.writeString(this.clubName2)
        dest.writeString(this.clubImg1)
        dest.writeString(this.clubImg2)
        dest.writeString(this.score)
        dest.writeString(this.previousMatchScore)
        dest.writeString(this.totalScore)
        dest.writeString(this.scoreDetail)
        // The date is written as a Serializable object and cast back to Date when read, so this
        // field costs more space than the others.
        dest.writeSerializable(this.date)
        // The sport is stored by constant name and rebuilt with Sport.valueOf, which throws if the
        // name is not a constant of the enum.
        dest.writeString(this.sport.name)
        dest.writeString(this.profileName)
        dest.writeLong(this.userId)
        dest.writeInt(if (this.isProcessed) 1 else 0)
        // isBetProcessed is a var, so it cannot be smart-cast and is read with !! after the null
        // check. This gives three encodings: 0 for null, 1,0 for false and 1,1 for true.
        if (this.isBetProcessed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.isBetProcessed!!) 1 else 0)
        }

        // Enum fields use the same presence flag followed by the constant name, which is read back
        // with valueOf.
        if (this.status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.status.name)
        }

        // The remaining nullable Int vals follow this flag-then-value pattern. Because they are
        // vals, Kotlin smart-casts them to Int after the null check, so no !! is needed.
        if (this.bet == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.bet)
        }

        if (this.coins == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.coins)
        }

        if (this.maxPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.maxPoints)
        }

        if (this.minPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.minPoints)
        }

        if (this.maxPossiblePoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.maxPossiblePoints)
        }

        if (this.minPossiblePoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.minPossiblePoints)
        }

        if (this.points == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.points)
        }

        if (this.possibleCoins == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.possibleCoins)
        }

        if (this.possiblePoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.possiblePoints)
        }

        // isPredicted is a non-null Boolean, so it is written as a bare 1 or 0 with no presence
        // flag.
        dest.writeInt(if (this.isPredicted) 1 else 0)

        if (this.fanClubStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.fanClubStatus.name)
        }

        if (this.fanCoinsEarned == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.fanCoinsEarned)
        }
        // stage is a non-null Int and is written without a flag. The reader takes it with a plain
        // readInt at the same position.
        dest.writeInt(stage)
        // A list is written as a flag, then its size, then each element through the element's own
        // writeToParcel. Two predictions write 1, 2 and then two element records. predictions is a
        // var, which is why it is read with !! here.
        if (predictions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(predictions!!.size)
            predictions!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        // penalties is a val, so its size and elements are read through a smart cast and need no
        // !!.
        if (penalties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(penalties.size)
            penalties.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (this.round == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.round)
        }

        if (this.phase == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.phase)
        }

        // A Bracket is written by name, like the other enums.
        if (this.bracket == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.bracket.name)
        }

        if (this.salary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.salary)
        }

        if (this.predicted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.predicted)
        }

        if (this.joined == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.joined)
        }

        if (this.goals == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.goals)
        }

        // The two Long ids use the same presence flag but writeLong for the value. The reader must
        // match this with readLong.
        if (this.calendarId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.calendarId)
        }

        if (this.tournamentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.tournamentId)
        }
    }


    // @JvmField exposes CREATOR as a static Java field, the place where the Android framework
    // looks for a Parcelable's creator.
    companion object {
        @JvmField
        val CREATOR: Creator<PredictedMatchBean> = object : Creator<PredictedMatchBean> {
            override fun createFromParcel(source: Parcel): PredictedMatchBean {
                // Arguments are passed by position and Kotlin evaluates them left to right, so
                // each flag is read just before its value. A flag of 0 yields null and reads no
                // value; for example, a flag of 0 for status skips readString entirely. A mismatch
                // with the write order shifts every later read.
                return PredictedMatchBean(source.readLong(), source.readString()!!, (source.readInt() != 0), source.readString(), source.readString(), source.readString()!!, source.readString(), source.readString()!!, source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readSerializable() as Date, Sport.valueOf(source.readString()!!), source.readString(), source.readLong(), (source.readInt() != 0), if (source.readInt() == 0) null else (source.readInt() != 0), if (source.readInt() == 0) null else EventStatus.valueOf(source.readString()!!), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), (source.readInt() != 0), if (source.readInt() == 0) null else FanClubStatus.valueOf(source.readString()!!), if (source.readInt() == 0) null else source.readInt(), source.readInt(), if (source.readInt() == 0) null else {
                    val predictions = arrayListOf<PredictionBean>()
                    // The count is read once when the range is built. A count of 0 gives the empty
                    // range 1..0, so the result is an empty list rather than null. The presence
                    // flag keeps null and empty lists distinct.
                    for (x in 1..source.readInt()) {
                        predictions.add(PredictionBean.CREATOR.createFromParcel(source))
                    }
                    predictions
                }, if (source.readInt() == 0) null else {
                    val penalties = arrayListOf<PredictionPenaltyBean>()
                    // Each penalty is rebuilt by PredictionPenaltyBean.CREATOR, which must read
                    // exactly as many values as that class's writeToParcel wrote.
                    for (x in 1..source.readInt()) {
                        penalties.add(PredictionPenaltyBean.CREATOR.createFromParcel(source))
                    }
                    penalties
                }, if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else Bracket.valueOf(source.readString()!!),if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readLong(), if (source.readInt() == 0) null else source.readLong())
            }

            // Makes the typed array of null slots that the Parcelable contract needs for reading
            // arrays of this bean.
            override fun newArray(size: Int): Array<PredictedMatchBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
