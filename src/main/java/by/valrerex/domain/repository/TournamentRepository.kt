/*
 * Declares the tournament calls of the domain layer: series and costs, playoff and standings
 * views, head-to-head stats, live events, fractions with their ratings, legends and rules, match
 * buffs, chat comments and autopredict. Every member is a suspend function, so each must run in a
 * coroutine. The interface keeps no state and asks for no order of calls.
 */
package by.valrerex.domain.repository

import by.valrerex.domain.models.prediction.prediction.Penalty
import by.valrerex.domain.models.prediction.prediction.Prediction
import by.valrerex.domain.models.tournaments.AutopredictMode
import by.valrerex.domain.models.tournaments.Buffs
import by.valrerex.domain.models.tournaments.DoubleTennisCost
import by.valrerex.domain.models.tournaments.Fraction
import by.valrerex.domain.models.tournaments.LiveEvents
import by.valrerex.domain.models.tournaments.LocPlayoffDetails
import by.valrerex.domain.models.tournaments.LocStandings
import by.valrerex.domain.models.tournaments.TournamentSeriesList
import by.valrerex.domain.models.tournaments.TournamentSeriesType
import by.valrerex.domain.models.tournaments.alliances.AllianceRating
import by.valrerex.domain.models.tournaments.alliances.AllianceTeamsPoints
import by.valrerex.domain.models.tournaments.alliances.AllianceTeamsRating
import by.valrerex.domain.models.tournaments.alliances.BaseAlliance
import by.valrerex.domain.models.tournaments.h2h.H2HHistoryBase
import by.valrerex.domain.models.tournaments.h2h.H2HStatsBase
import com.ixdezo.model.balance.BuffCurrency

/** Tournament data of the newer layer (implemented by the data layer's TournamentRepositoryImpl). */
interface TournamentRepository {
    suspend fun getDoubleTennisCost(tournamentId: Long): DoubleTennisCost

    /**
     * Only year and month may be null. leagueNumbers and seasons are non-null, so a caller with no
     * such filter passes an empty list.
     */
    suspend fun getTournamentSeriesById(
        tournamentId: Long,
        type: TournamentSeriesType,
        leagueNumbers: List<Int>,
        year: Int?,
        month: Int?,
        seasons: List<Int>,
    ): TournamentSeriesList

    /**
     * The id is nullable here, unlike every other tournamentId in this interface, and the outcome
     * comes back as a Boolean.
     */
    suspend fun deleteTournament(tournamentId: Long?): Boolean

    /**
     * A single playoff view is addressed by phase, stage and group together.
     */
    suspend fun getPlayoffStageDetails(tournamentId: Long, phase: Int, stage: Int, group: Int): LocPlayoffDetails

    suspend fun getLocStandings(tournamentId: Long, phase: Int, type: String): LocStandings

    /**
     * Keyed by a tournament stage rather than a tournament id, as is the history call below.
     */
    suspend fun getH2HStatsPredictions(tournamentStage: Long): H2HStatsBase

    suspend fun getH2HHistoryPredictions(tournamentStage: Long): H2HHistoryBase

    suspend fun getTournamentLiveEvents(tournamentId: Long): List<LiveEvents>

    suspend fun getOldFractions(competitionId: Long): List<Fraction>

    /**
     * Unlike getOldFractions, this needs the sub-season as well as the competition.
     */
    suspend fun getFractions(competitionId: Long, subSeasonId: Long): List<Fraction>

    /** A match's buffs: each side's slots and buffs used, and how many the user may use (GetBuffsUseCaseImpl). */
    suspend fun getBuffs(calendarId: Long): Buffs

    /**
     * Sends the user's predictions and penalties along with the buff; targetUserId may be null.
     */
    suspend fun activateBuff(
        calendarId: Long,
        buff: BuffCurrency,
        targetUserId: Int?,
        predictions: List<Prediction>,
        penalties: List<Penalty>,
    ): Boolean

    suspend fun getFractionsRating(competitionId: Long, subSeasonId: Long): List<AllianceRating>

    suspend fun getFractionsLegend(competitionId: Long, subSeasonId: Long, isTeamsLegend: Boolean): BaseAlliance.Legend

    suspend fun getFractionsFilter(competitionId: Long): List<BaseAlliance.Filer>

    suspend fun getFractionsTeamsRating(competitionId: Long, subSeasonId: Long): List<AllianceTeamsRating>

    suspend fun getFractionsTeamsPoint(competitionId: Long, subSeasonId: Long): List<AllianceTeamsPoints>

    suspend fun getFractionsTeamsPointsLegend(competitionId: Long, subSeasonId: Long): BaseAlliance.Legend

    suspend fun getFractionsRules(theme: String): String

    suspend fun sendCommentToUserChats(tournamentId: Long, commentId: Int, userId: Int?)

    suspend fun autoPredict(tournamentIds: List<Long>, autopredictMode: AutopredictMode)
}
