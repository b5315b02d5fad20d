/*
 * Maps a tournament record from JSON through the Gson annotations, derives display flags from its
 * mode, rules type, sports and competition id, and flattens it into an Android Parcel and back.
 * The parcel constructor and writeToParcel must read and write the same fields in the same order.
 * Each nullable non-string value is preceded by an int presence flag written by writeNullable or
 * writeNullableTyped. Enums travel as their names, lists as a count followed by their elements,
 * and nested beans through their own writeToParcel and CREATOR.
 */
package by.meldazo.olimpbattle.beans.tournament

import android.os.Parcel
import android.os.Parcelable

import by.valrerex.domain.models.tournaments.CompetitionExt
import by.meldazo.olimpbattle.beans.fastbet.CompetitionBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubBean
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.enumes.tournament.RulesType
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.enumes.tournament.TournamentStatus
import by.meldazo.olimpbattle.enumes.tournament.TournamentType

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

import kotlin.math.log2

/**
 * The JSON key sport_id fills a list of Sport values rather than a single id. isJoined is the only
 * var, so it is the one field that can change after construction.
 */
data class TournamentBean(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("name") @Expose val name: String,
    @SerializedName("creator_id") @Expose val creatorId: Long,
    @SerializedName("img") @Expose val img: String,
    @SerializedName("joined") @Expose val joined: Int,
    @SerializedName("creator") @Expose val creator: UserBean?,
    @SerializedName("is_joined") @Expose var isJoined: Boolean?,
    @SerializedName("predicted_events") @Expose val predictedCount: Int,
    @SerializedName("comments") @Expose val comments: Int?,
    @SerializedName("events_count") @Expose val eventsCount: Int,
    @SerializedName("type") @Expose val type: TournamentType,
    @SerializedName("mode") @Expose val mode: TournamentMode,
    @SerializedName("join_possibility") @Expose val joinPossibility: Boolean,
    @SerializedName("cost") @Expose val cost: Int?,
    @SerializedName("sport_id") @Expose val sports: List<Sport>?,
    @SerializedName("prize") @Expose val prize: String?,
    @SerializedName("jackpot") @Expose val jackpot: Int?,
    @SerializedName("start_date") @Expose val startDate: Date?,
    @SerializedName("end_date") @Expose val endDate: Date?,
    @SerializedName("timer_date") @Expose val timerDate: Date?,
    @SerializedName("level") @Expose val level: String?,
    @SerializedName("left_to_predict") @Expose val leftToPredict: Int?,
    @SerializedName("leaderboard_position") @Expose val leaderboardPosition: Int?,
    @SerializedName("status") @Expose val status: TournamentStatus,
    @SerializedName("event_id") @Expose val fanClubEventId: Long?,
    @SerializedName("fanclub") @Expose val fanClub: FanClubBean?,
    @SerializedName("tournament_status_fanclub") @Expose val fanClubStatus: FanClubStatus?,
    @SerializedName("guaranteed") @Expose val guaranteed: Int?,
    @SerializedName("rules_type") @Expose val rulesType: RulesType?,
    @SerializedName("rules_win") @Expose val rulesWin: Int?,
    @SerializedName("winners") @Expose val winners: Int?,
    @SerializedName("rewards") @Expose val rewards: Rewards?,
    @SerializedName("round_name") @Expose val roundName: String?,
    @SerializedName("playoff") @Expose val playoff: Int?,
    @SerializedName("group") @Expose val group: Int?,
    @SerializedName("stage") @Expose val stage: Int?,
    @SerializedName("phase") @Expose val phase: Int,
    @SerializedName("max_qualification_round") @Expose val maxQualificationRound: Int?,
    @SerializedName("max_group_round") @Expose val maxGroupRound: Int?,
    @SerializedName("round") @Expose val round: Int?,
    @SerializedName("fanclub_rating") @Expose val fanclubRating: String?,
    @SerializedName("has_live_stream") @Expose val hasLiveStream: Boolean,
    @SerializedName("live_stream_event_ids") @Expose val liveStreamEventIds: List<Int>?,
    @SerializedName("live_event_ids") @Expose val liveEventIds: List<Int>?,
    @SerializedName("brackets") @Expose val brackets: List<Bracket>?,
    @SerializedName("bracketsTabs") @Expose val bracketsTabs: BracketsTabs?,
    @SerializedName("competition_id") @Expose val competitionId: Long?,
    @SerializedName("league_number") @Expose val leagueNumber: Int?,
    @SerializedName("calendar_id") @Expose val calendarId: Long?,
    @SerializedName("approve_date") @Expose val approveDate: Date?,
    @SerializedName("approve_calendar_id") @Expose val approveCalendarId: Long?,
    @SerializedName("has_rules") @Expose val hasRules: Boolean?,
    @SerializedName("played_rounds") @Expose val playedRounds: List<PlayedRound>?,
    @SerializedName("top_salary") @Expose val topSalary: Int?,
    @SerializedName("show_conferences_filter") @Expose val showConferencesFilter: Boolean?,
    @SerializedName("season") @Expose val season: SeasonBean?,
    @SerializedName("sub_season_id") @Expose val subSeasonId: Long?,
    @SerializedName("competition") @Expose val competition: CompetitionBean?,
    @SerializedName("count_points") @Expose val countPoints: Boolean?,
    @SerializedName("qualification_type") @Expose val qualificationType: Type?,
    @SerializedName("paid_promotion") @Expose val paidPromotion: PaidPromotion?,
    @SerializedName("expert") @Expose val expert: Boolean?,
    @SerializedName("fixation_interval") @Expose val fixationInterval: Int?,
    @SerializedName("standings_phases") @Expose val standingPhases: List<StandingPhases>?,
    @SerializedName("use_coupon_currency") @Expose val useCouponCurrency: Boolean?,
    @SerializedName("fraction_id") @Expose val fractionId: Long?,
    @SerializedName("is_fractions_rating_available") @Expose val isFractionsRatingAvailable: Boolean?,
    @SerializedName("started_events_count") @Expose val startedEventsCount: Int?,
    @SerializedName("planned_events_count") @Expose val plannedEventsCount: Int?
) : Parcelable {

    // A null isJoined counts as not joined.
    val isJoinedTrue: Boolean get() = isJoined == true
    // A null or empty sports list counts as not mixed, the same as a single sport.
    val isMixed: Boolean get() = (sports?.size ?: 0) > 1
    // Falls back to Sport.All when sports is null or empty, so callers always get a value.
    fun sport(): Sport = sports?.firstOrNull() ?: Sport.All
    // Multiplies the entry cost by the number of players who joined. For example, a cost of 50
    // with 12 joined gives 600. The result is null when cost is null.
    val currentPool: Int? get() = cost?.let { it * joined }
    val isExpress: Boolean get() = mode == TournamentMode.EXPRESS
    // Eight modes count as featured, and every other mode returns false.
    val isFeatured: Boolean
        get() = when (mode) {
            TournamentMode.SPONSORED,
            TournamentMode.EXPRESS,
            TournamentMode.GUARANTEED,
            TournamentMode.FIFTY_FIFTY,
            TournamentMode.FAN,
            TournamentMode.BIG_FIVE,
            TournamentMode.GROUPED,
            TournamentMode.NATIONAL -> true

            else -> false
        }
    val isPlayoff: Boolean get() = rulesType == RulesType.PLAYOFF
    // Only GUARANTEED, FIFTY_FIFTY and BUY_IN count as buy-in. GUARANTEED and FIFTY_FIFTY are also
    // featured modes.
    val isBuyIn: Boolean
        get() = when (mode) {
            TournamentMode.GUARANTEED,
            TournamentMode.FIFTY_FIFTY,
            TournamentMode.BUY_IN -> true

            else -> false
        }
    // Takes the base-2 logarithm of the playoff size and truncates it toward zero. For example, a
    // playoff of 16 gives 4, 12 gives 3 because log2 of 12 is about 3.58, and 1 gives 0.
    val stageCount: Int get() = log2((playoff ?: 0).toDouble()).toInt()
    // A null rulesType is not in the list, so it gives false.
    val isComplex: Boolean
        get() = rulesType in listOf(
            RulesType.PLAYOFF,
            RulesType.LOC,
            RulesType.DOUBLE_ELIMINATION
        )
    // These competition checks all pass competitionId to CompetitionExt, which may be null, and
    // return whatever CompetitionExt decides for it.
    val isTennisCompetition: Boolean get() = CompetitionExt.isTennisCompetition(competitionId)
    val isAtp: Boolean get() = CompetitionExt.isAtp(competitionId)
    val isWta: Boolean get() = CompetitionExt.isWta(competitionId)
    val isBofpCompetition: Boolean get() = CompetitionExt.isBofpCompetition(competitionId)
    val isBofp: Boolean get() = CompetitionExt.isBofpNew(competitionId)
    val isGrouped: Boolean get() = mode == TournamentMode.GROUPED
    val isDoubles: Boolean get() = CompetitionExt.isDoubles(competitionId)
    // Only checks for presence; the value of the fraction id is not looked at.
    fun hasFractionId(): Boolean = fractionId != null

    // Reads the fields in exactly the order writeToParcel writes them. Each "readInt() == 0 then
    // null" consumes the presence flag that writeNullable or writeNullableTyped put before a
    // value. Lists read a count and then that many elements. Enums are rebuilt with valueOf, which
    // throws on a name that does not match. Nullable strings and Dates have no flag, because
    // readString and readSerializable return null on their own. Only name and img are forced
    // non-null with !!. One missing or extra read shifts every later field.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null
        else UserBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else parcel.readInt() != 0,
        parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        parcel.readInt(),
        TournamentType.valueOf(parcel.readString()!!),
        TournamentMode.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { Sport.valueOf(parcel.readString()!!) },
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        TournamentStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null
        else parcel.readLong(),
        if (parcel.readInt() == 0) null
        else FanClubBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else FanClubStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else RulesType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else Rewards.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { parcel.readInt() },
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { parcel.readInt() },
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { Bracket.valueOf(parcel.readString()!!) },
        if (parcel.readInt() == 0) null
        else BracketsTabs.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else parcel.readLong(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readLong(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null
        else parcel.readLong(),
        if (parcel.readInt() == 0) null
        else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { PlayedRound.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else SeasonBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else parcel.readLong(),
        if (parcel.readInt() == 0) null
        else CompetitionBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else Type.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null
        else PaidPromotion.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { StandingPhases.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null
        else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else parcel.readLong(),
        if (parcel.readInt() == 0) null
        else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt()
    )

    // Any new constructor field needs a write here and a read in the parcel constructor at the
    // same position, or later fields are decoded from the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(creatorId)
        parcel.writeString(img)
        parcel.writeInt(joined)
        // A null creator writes only a 0. Otherwise a 1 is followed by the UserBean's own data,
        // which the constructor reads back with UserBean.CREATOR.
        parcel.writeNullableTyped(creator, flags)
        // A nullable Boolean takes two ints. true writes 1,1, false writes 1,0, and null writes a
        // single 0.
        parcel.writeNullable(isJoined) { parcel.writeInt(if (isJoined == true) 1 else 0) }
        parcel.writeInt(predictedCount)
        // The block runs only when the value is non-null, so the !! on the field is reached only
        // for a present value.
        parcel.writeNullable(comments) { parcel.writeInt(comments!!) }
        parcel.writeInt(eventsCount)
        // Enum constants are stored by name. Renaming a constant makes valueOf fail when a parcel
        // holding the old name is read.
        parcel.writeString(type.name)
        parcel.writeString(mode.name)
        parcel.writeInt(if (joinPossibility) 1 else 0)
        parcel.writeNullable(cost) { parcel.writeInt(cost!!) }
        // The list is written as flag, size, then names. For example, a list of two sports writes
        // 1, 2 and then the two names, while null writes just 0.
        parcel.writeNullable(sports) { list ->
            parcel.writeInt(list.size)
            for (sport in list) {
                parcel.writeString(sport.name)
            }
        }
        // prize has no presence flag, because writeString stores null itself and the constructor
        // reads it back with a plain readString.
        parcel.writeString(prize)
        parcel.writeNullable(jackpot) { parcel.writeInt(jackpot!!) }
        // writeSerializable accepts null, so the three dates and approveDate are written without a
        // flag.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(timerDate)
        parcel.writeString(level)
        parcel.writeNullable(leftToPredict) { parcel.writeInt(leftToPredict!!) }
        parcel.writeNullable(leaderboardPosition) { parcel.writeInt(leaderboardPosition!!) }
        // status is non-null and written directly, so the constructor reads it without a flag.
        parcel.writeString(status.name)
        parcel.writeNullable(fanClubEventId) { parcel.writeLong(fanClubEventId!!) }
        parcel.writeNullableTyped(fanClub, flags)
        parcel.writeNullable(fanClubStatus) { parcel.writeString(fanClubStatus!!.name) }
        parcel.writeNullable(guaranteed) { parcel.writeInt(guaranteed!!) }
        parcel.writeNullable(rulesType) { parcel.writeString(rulesType!!.name) }
        parcel.writeNullable(rulesWin) { parcel.writeInt(rulesWin!!) }
        parcel.writeNullable(winners) { parcel.writeInt(winners!!) }
        // rewards is read back with Rewards.CREATOR after its flag.
        parcel.writeNullableTyped(rewards, flags)
        parcel.writeString(roundName)
        parcel.writeNullable(playoff) { parcel.writeInt(playoff!!) }
        parcel.writeNullable(group) { parcel.writeInt(group!!) }
        parcel.writeNullable(stage) { parcel.writeInt(stage!!) }
        // phase is a non-null Int, so it is a bare int with no flag, matching the plain readInt in
        // the constructor.
        parcel.writeInt(phase)
        parcel.writeNullable(maxQualificationRound) { parcel.writeInt(maxQualificationRound!!) }
        parcel.writeNullable(maxGroupRound) { parcel.writeInt(maxGroupRound!!) }
        parcel.writeNullable(round) { parcel.writeInt(round!!) }
        parcel.writeString(fanclubRating)
        // A non-null Boolean is written as a single int, 1 or 0.
        parcel.writeInt(if (hasLiveStream) 1 else 0)
        // Both id lists use the same layout of flag, count, then one int per id.
        parcel.writeNullable(liveStreamEventIds) { list ->
            parcel.writeInt(list.size)
            for (eventId in list) {
                parcel.writeInt(eventId)
            }
        }
        parcel.writeNullable(liveEventIds) { list ->
            parcel.writeInt(list.size)
            for (eventId in list) {
                parcel.writeInt(eventId)
            }
        }
        // Brackets are enum names read back through Bracket.valueOf.
        parcel.writeNullable(brackets) { list ->
            parcel.writeInt(list.size)
            for (bracket in list) {
                parcel.writeString(bracket.name)
            }
        }
        // bracketsTabs is written as a flag and then its own data, read back with
        // BracketsTabs.CREATOR.
        parcel.writeNullableTyped(bracketsTabs, flags)
        parcel.writeNullable(competitionId) { parcel.writeLong(competitionId!!) }
        parcel.writeNullable(leagueNumber) { parcel.writeInt(leagueNumber!!) }
        parcel.writeNullable(calendarId) { parcel.writeLong(calendarId!!) }
        parcel.writeSerializable(approveDate)
        parcel.writeNullable(approveCalendarId) { parcel.writeLong(approveCalendarId!!) }
        // hasRules uses the same three-way encoding as isJoined.
        parcel.writeNullable(hasRules) { parcel.writeInt(if (hasRules == true) 1 else 0) }
        // Elements are written with their own writeToParcel and no per-element flag, so the list
        // cannot hold nulls. The constructor reads each one back with PlayedRound.CREATOR.
        parcel.writeNullable(playedRounds) { list ->
            parcel.writeInt(list.size)
            for (playedRound in list) {
                playedRound.writeToParcel(parcel, flags)
            }
        }
        parcel.writeNullable(topSalary) { parcel.writeInt(topSalary!!) }
        parcel.writeNullable(showConferencesFilter) { parcel.writeInt(if (showConferencesFilter == true) 1 else 0) }
        // season and competition are nested beans restored by SeasonBean.CREATOR and
        // CompetitionBean.CREATOR after their flags.
        parcel.writeNullableTyped(season, flags)
        parcel.writeNullable(subSeasonId) { parcel.writeLong(subSeasonId!!) }
        parcel.writeNullableTyped(competition, flags)
        parcel.writeNullable(countPoints) { parcel.writeInt(if (countPoints == true) 1 else 0) }
        // qualificationType is written as a flag and then its name, read back with Type.valueOf.
        parcel.writeNullable(qualificationType) { parcel.writeString(qualificationType!!.name) }
        parcel.writeNullableTyped(paidPromotion, flags)
        parcel.writeNullable(expert) { parcel.writeInt(if (expert == true) 1 else 0) }
        parcel.writeNullable(fixationInterval) { parcel.writeInt(fixationInterval!!) }
        // standingPhases uses the same count-and-element layout as playedRounds, read back through
        // StandingPhases.CREATOR.
        parcel.writeNullable(standingPhases) { list ->
            parcel.writeInt(list.size)
            for (phases in list) {
                phases.writeToParcel(parcel, flags)
            }
        }
        parcel.writeNullable(useCouponCurrency) { parcel.writeInt(if (useCouponCurrency == true) 1 else 0) }
        parcel.writeNullable(fractionId) { parcel.writeLong(fractionId!!) }
        parcel.writeNullable(isFractionsRatingAvailable) { parcel.writeInt(if (isFractionsRatingAvailable == true) 1 else 0) }
        parcel.writeNullable(startedEventsCount) { parcel.writeInt(startedEventsCount!!) }
        // plannedEventsCount is the last field written and matches the last read in the
        // constructor, so anything written after it would be ignored by that reader.
        parcel.writeNullable(plannedEventsCount) { parcel.writeInt(plannedEventsCount!!) }
    }

    // Returns 0 because no field carries special objects such as file descriptors.
    override fun describeContents() = 0

    // Android uses this creator to rebuild instances from a Parcel through the parcel constructor,
    // and to allocate arrays of the requested size filled with nulls.
    class Creator : Parcelable.Creator<TournamentBean> {
        override fun createFromParcel(parcel: Parcel): TournamentBean {
            return TournamentBean(parcel)
        }

        override fun newArray(size: Int): Array<TournamentBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TournamentBean> = Creator()
    }

}

// Writes a presence flag (0 for null, 1 otherwise) and then the value itself.
private inline fun <T : Any> Parcel.writeNullable(value: T?, write: (T) -> Unit) {
    // For null, only the 0 is written, so the reader must skip the value read when it sees 0.
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // The block receives the value already checked as non-null.
        write(value)
    }
}

// Writes a presence flag (0 for null, 1 otherwise) and then the parcelable's own data.
private fun Parcel.writeNullableTyped(value: Parcelable?, flags: Int) {
    // Nested beans use this helper so that the constructor can check the flag before calling the
    // matching CREATOR.
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // The nested object writes its own fields, so the reader must use that type's CREATOR to
        // consume exactly the same data.
        value.writeToParcel(this, flags)
    }
}
