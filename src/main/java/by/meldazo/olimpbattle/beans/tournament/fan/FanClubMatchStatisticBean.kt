/*
 * Gson maps JSON keys named in each @SerializedName to this match record for fan-club tournament
 * statistics, and the record also travels between Android components as a Parcelable.
 * writeToParcel flattens every field into a Parcel in declaration order. Creator.createFromParcel
 * reads the values back in exactly that order and passes them positionally to the constructor.
 * Nullable numbers, booleans, enums and nested beans are written as a presence int (0 absent, 1
 * present) followed by the value, while strings and dates go straight in because Parcel stores
 * their nulls itself. Adding, removing or reordering a field on one side only shifts every later
 * read, so both methods must change together.
 */
package by.meldazo.olimpbattle.beans.tournament.fan

import android.os.Parcel
import android.os.Parcelable
import by.meldazo.olimpbattle.beans.events.EventStatus
import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.enumes.Sport
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The override vals satisfy the Match contract; the others are statistics specific to fan-club
 * matches. isProcessed and isBetProcessed are the only var properties, so they are the only fields
 * that can change after construction. Being a data class, equals, hashCode and copy cover every
 * constructor field, including the nested beans and dates.
 */
data class FanClubMatchStatisticBean(

    @SerializedName("id")
    @Expose
    override val id: Long,

    @SerializedName("league_name")
    @Expose
    override val leagueName: String,

    @SerializedName("round_name")
    @Expose
    val roundName: String?,

    @SerializedName("live")
    @Expose
    override val isLive: Boolean,

    @SerializedName("time")
    @Expose
    override val time: String?,

    @SerializedName("live_stream_url")
    @Expose
    override val liveStreamUrl: String?,

    @SerializedName("contestant1_name")
    @Expose
    override val clubName1: String?,

    @SerializedName("contestant2_name")
    @Expose
    override val clubName2: String?,

    @SerializedName("img1")
    @Expose
    override val clubImg1: String?,

    @SerializedName("img2")
    @Expose
    override val clubImg2: String?,

    @SerializedName("score")
    @Expose
    override val score: String?,

    @SerializedName("previousMatchScore")
    @Expose
    override val previousMatchScore: String?,

    @SerializedName("totalScore")
    @Expose
    override val totalScore: String?,

    @SerializedName("score_detail")
    @Expose
    override val scoreDetail: String?,

    @SerializedName("date")
    @Expose
    override val date: Date,

    @SerializedName("sport_id")
    @Expose
    override val sport: Sport,

    @SerializedName("profile_name")
    @Expose
    override val profileName: String?,

    @SerializedName("user_id")
    @Expose
    override val userId: Long,

    @SerializedName("is_processed")
    @Expose
    override var isProcessed: Boolean,

    @SerializedName("is_bet_processed")
    @Expose
    override var isBetProcessed: Boolean?,

    @SerializedName("status")
    @Expose
    override val status: EventStatus,

    @SerializedName("points")
    @Expose
    val points: Int,

    @SerializedName("fanclubs_score")
    @Expose
    val fanClubScore: String?,

    @SerializedName("is_my_fanclub_playing")
    @Expose
    val isMyFanClubPlaying: Boolean?,

    @SerializedName("is_date_exact")
    @Expose
    val isDateExact: Boolean?,

    @SerializedName("round")
    @Expose
    val round: Int,

    @SerializedName("stage")
    @Expose
    val stage: Int,

    @SerializedName("phase")
    @Expose
    val phase: Int?,

    @SerializedName("calendar_id")
    @Expose
    override val calendarId: Long,

    @SerializedName("event")
    @Expose
    val event: MatchBean?,

    @SerializedName("calculation_phase")
    @Expose
    val calculationPhase: Int?,

    @SerializedName("contestant1_id")
    @Expose
    val contestantId1: Long?,

    @SerializedName("contestant2_id")
    @Expose
    val contestantId2: Long?,

    @SerializedName("tournament_id")
    @Expose
    override val tournamentId: Long?,

    @SerializedName("winner")
    @Expose
    val winnerId: Long?,

    @SerializedName("contestant1_approve")
    @Expose
    val contestant1Approve: Boolean?,

    @SerializedName("contestant2_approve")
    @Expose
    val contestant2Approve: Boolean?,

    @SerializedName("contestant1_top_fixation_date")
    @Expose
    val contestant1TopFixationDate: Date?,

    @SerializedName("contestant2_top_fixation_date")
    @Expose
    val contestant2TopFixationDate: Date?,

    @SerializedName("approve_possibility")
    @Expose
    val approvePossibility: Boolean?,

    @SerializedName("was_event_changed")
    @Expose
    val wasEventChanged: Boolean?,

    @SerializedName("event_changed")
    @Expose
    val eventChanged: EventChangedBean?,

    @SerializedName("your_fanclub_id")
    @Expose
    val yourFanclubId: Long?,

    @SerializedName("event_changing_price")
    @Expose
    val eventChangingPrice: Int?,

    @SerializedName("first_leg_id")
    @Expose
    val firstLegId: Long?,

    @SerializedName("second_leg_id")
    @Expose
    val secondLegId: Long?,

    @SerializedName("first_leg_score")
    @Expose
    val firstLegScore: String?,

    @SerializedName("second_leg_score")
    @Expose
    val secondLegScore: String?,

    @SerializedName("aggregated_score")
    @Expose
    val aggregatedScore: String?,

    @SerializedName("penalty_buff_state")
    @Expose
    val penaltyBuffState: PenaltyBuff?,

    @SerializedName("contestant1_trophies_count")
    @Expose
    val contestant1TrophiesCount: Int?,

    @SerializedName("contestant2_trophies_count")
    @Expose
    val contestant2TrophiesCount: Int?,

    @SerializedName("is_buffs_available")
    @Expose
    val isBuffAvailable: Boolean?,

    @SerializedName("event_manage_settings")
    @Expose
    val eventManageSettings: EventManageSettingsBean?,

    @SerializedName("is_live_shopping_available")
    @Expose
    val isLiveShoppingAvailable: Boolean?,

    @SerializedName("color")
    @Expose
    val color: String?,

    @SerializedName("top_fixation_date")
    @Expose
    val topFixationDate: Date?
) : Match, Parcelable {

    // Android finds the unparcelling factory through a static field that must be named CREATOR.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FanClubMatchStatisticBean> = Creator()
    }

    // Creator is the counterpart of writeToParcel, and its constructor arguments follow the same
    // sequence of reads.
    class Creator : Parcelable.Creator<FanClubMatchStatisticBean> {
        /**
         * Each argument consumes exactly what writeToParcel wrote for that field. For a flagged
         * boolean such as isBetProcessed, the ints 1 then 0 give false and a lone 0 gives null,
         * with no second read. leagueName, sport and status are non-null, so their reads use !!
         * and would throw on a null. The two enums are rebuilt with valueOf, which throws
         * IllegalArgumentException if the stored name matches no constant. The first date is cast
         * to a non-null Date, which holds because date is never null when written.
         */
        override fun createFromParcel(parcel: Parcel): FanClubMatchStatisticBean {
            // Arguments are positional, so their order must match the constructor's parameter
            // order as well as the write order.
            return FanClubMatchStatisticBean(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date,
                Sport.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                EventStatus.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readLong(),
                if (parcel.readInt() != 0) MatchBean.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) EventChangedBean.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) PenaltyBuff.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) EventManageSettingsBean.CREATOR.createFromParcel(
                    parcel
                ) else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readSerializable() as Date?
            )
        }

        /**
         * Parcel uses this when reading a typed array of these objects; the slots start as null
         * and are filled afterwards.
         */
        override fun newArray(size: Int): Array<FanClubMatchStatisticBean?> {
            return arrayOfNulls(size)
        }
    }

    // Zero means the flattened form carries no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here defines the parcel layout that createFromParcel depends on. Non-null
    // primitives are written bare, and each nullable non-string field gets a leading presence
    // flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(leagueName)
        parcel.writeString(roundName)
        // Booleans become the int 1 or 0, and the reader turns them back with != 0.
        parcel.writeInt((if (isLive) 1 else 0))
        parcel.writeString(time)
        parcel.writeString(liveStreamUrl)
        parcel.writeString(clubName1)
        parcel.writeString(clubName2)
        parcel.writeString(clubImg1)
        parcel.writeString(clubImg2)
        parcel.writeString(score)
        parcel.writeString(previousMatchScore)
        parcel.writeString(totalScore)
        parcel.writeString(scoreDetail)
        // The date is written as a Serializable object and cast back to Date when read.
        parcel.writeSerializable(date)
        // The enum is stored by its constant name. Sport.valueOf on the reading side needs that
        // name to still match a constant.
        parcel.writeString(sport.name)
        parcel.writeString(profileName)
        parcel.writeLong(userId)
        parcel.writeInt((if (isProcessed) 1 else 0))
        // Presence flag pattern: when null, only 0 is written. Otherwise 1 is written, then the
        // value as 1 or 0, so true becomes the two ints 1, 1.
        if (isBetProcessed == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt((if (isBetProcessed!!) 1 else 0))
        }
        // status follows the same name-based scheme as sport and is restored with
        // EventStatus.valueOf.
        parcel.writeString(status.name)
        parcel.writeInt(points)
        parcel.writeString(fanClubScore)
        if (isMyFanClubPlaying == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt((if (isMyFanClubPlaying!!) 1 else 0))
        }

        if (isDateExact == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt((if (isDateExact!!) 1 else 0))
        }

        parcel.writeInt(round)
        parcel.writeInt(stage)

        // After the null check Kotlin smart-casts the val phase to Int, so writeInt takes it
        // without !!.
        if (phase == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(phase)
        }

        parcel.writeLong(calendarId)

        // The nested MatchBean writes its own fields inline after the flag. The reader calls
        // MatchBean.CREATOR.createFromParcel at that same position, so any layout change inside
        // MatchBean must stay self-consistent.
        if (event == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }

        if (calculationPhase == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(calculationPhase)
        }

        // The nullable Long ids use the flag followed by writeLong, matching the reader's readLong
        // inside the same conditional.
        if (contestantId1 == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(contestantId1)
        }

        if (contestantId2 == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(contestantId2)
        }

        if (tournamentId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(tournamentId)
        }

        if (winnerId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(winnerId)
        }

        if (contestant1Approve == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt((if (contestant1Approve!!) 1 else 0))
        }

        if (contestant2Approve == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt((if (contestant2Approve!!) 1 else 0))
        }

        // Nullable dates need no flag because writeSerializable records null itself, and the
        // reader casts the result to Date?.
        parcel.writeSerializable(contestant1TopFixationDate)
        parcel.writeSerializable(contestant2TopFixationDate)

        if (approvePossibility == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt((if (approvePossibility!!) 1 else 0))
        }

        if (wasEventChanged == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt((if (wasEventChanged!!) 1 else 0))
        }

        // eventChanged is written by constant name after the flag and restored with
        // EventChangedBean.valueOf.
        if (eventChanged == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(eventChanged.name)
        }

        if (yourFanclubId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(yourFanclubId)
        }

        // eventChangingPrice is an Int, so it uses writeInt here and readInt on the other side,
        // unlike the Long ids around it.
        if (eventChangingPrice == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(eventChangingPrice)
        }

        if (firstLegId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(firstLegId)
        }

        if (secondLegId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(secondLegId)
        }

        // The leg scores and aggregated score are nullable strings, which writeString handles
        // directly, so they carry no flag.
        parcel.writeString(firstLegScore)
        parcel.writeString(secondLegScore)
        parcel.writeString(aggregatedScore)

        // The nested PenaltyBuff writes itself after the flag and is rebuilt by
        // PenaltyBuff.CREATOR at the matching read.
        if (penaltyBuffState == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            penaltyBuffState.writeToParcel(parcel, flags)
        }

        if (contestant1TrophiesCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(contestant1TrophiesCount)
        }

        if (contestant2TrophiesCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(contestant2TrophiesCount)
        }

        if (isBuffAvailable == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt((if (isBuffAvailable!!) 1 else 0))
        }

        // The nested EventManageSettingsBean follows the same flag-then-self-write pattern and is
        // read back through its own CREATOR.
        if (eventManageSettings == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            eventManageSettings.writeToParcel(parcel, flags)
        }

        if (isLiveShoppingAvailable == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt((if (isLiveShoppingAvailable!!) 1 else 0))
        }

        // color and topFixationDate are the final two writes and must stay last to line up with
        // the final two reads in createFromParcel.
        parcel.writeString(color)
        parcel.writeSerializable(topFixationDate)
    }
}
