/*
 * Declares the suspend calls for tournaments. Playoff details, standings, live events, series,
 * double tennis cost, deletion and comment sharing are keyed by tournamentId. Fraction, or
 * alliance, data is keyed by competitionId plus subSeasonId, except getOldFractions and the
 * filter, which take only competitionId. Head-to-head data is keyed by a tournamentStage id, while
 * buffs are read and activated per calendarId. autoPredict applies one mode to a list of
 * tournaments.
 */
package by.valrerex.data.datasource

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

interface TournamentDataSource {
    /**
     * Phase, stage and group together select one playoff group within the tournament.
     */
    suspend fun getPlayoffStageDetails(
        tournamentId: Long,
        phase: Int,
        stage: Int,
        group: Int
    ): LocPlayoffDetails

    suspend fun getTournamentLiveEvents(
        tournamentId: Long
    ): List<LiveEvents>

    /**
     * type is a free string here, unlike getSeriesById, which takes an enum type.
     */
    suspend fun getLocStandings(
        tournamentId: Long,
        phase: Int,
        type: String
    ): LocStandings

    suspend fun getFractions(
        competitionId: Long,
        subSeasonId: Long
    ): List<Fraction>

    suspend fun getFractionsRules(
        theme: String
    ): String

    suspend fun getFractionsFilter(
        competitionId: Long
    ): List<BaseAlliance.Filer>

    suspend fun getFractionsRating(
        competitionId: Long,
        subSeasonId: Long
    ): List<AllianceRating>

    /**
     * One call serves two legends; isTeamsLegend chooses between them, while
     * getFractionsTeamsPointsLegend has its own call.
     */
    suspend fun getFractionsLegend(
        competitionId: Long,
        subSeasonId: Long,
        isTeamsLegend: Boolean
    ): BaseAlliance.Legend

    suspend fun getOldFractions(
        competitionId: Long
    ): List<Fraction>

    suspend fun getFractionsTeamsRating(
        competitionId: Long,
        subSeasonId: Long
    ): List<AllianceTeamsRating>

    suspend fun getFractionsTeamsPointsLegend(
        competitionId: Long,
        subSeasonId: Long
    ): BaseAlliance.Legend

    suspend fun getFractionsTeamsPoint(
        competitionId: Long,
        subSeasonId: Long
    ): List<AllianceTeamsPoints>

    /**
     * leagueNumbers, year, month and seasons are optional filters; each one may be null.
     */
    suspend fun getSeriesById(
        tournamentId: Long,
        type: TournamentSeriesType,
        leagueNumbers: List<Int>?,
        year: Int?,
        month: Int?,
        seasons: List<Int>?
    ): TournamentSeriesList

    suspend fun getH2HHistoryPredictions(
        tournamentStage: Long
    ): H2HHistoryBase

    suspend fun getH2HStatsPredictions(
        tournamentStage: Long
    ): H2HStatsBase

    /**
     * Every id in tournamentIds gets the same autopredictMode, and nothing is returned.
     */
    suspend fun autoPredict(
        tournamentIds: List<Long>,
        autopredictMode: AutopredictMode
    )

    suspend fun getBuffs(calendarId: Long): Buffs

    /**
     * targetUserId, predictions and penalties are all nullable, so a buff may be activated without
     * any of them. The Boolean result reports the outcome.
     */
    suspend fun activateBuff(
        calendarId: Long,
        buff: BuffCurrency,
        targetUserId: Int?,
        predictions: List<Prediction>?,
        penalties: List<Penalty>?
    ): Boolean

    /**
     * tournamentId is nullable even though the other tournament calls require an id.
     */
    suspend fun deleteTournament(
        tournamentId: Long?
    ): Boolean

    suspend fun getDoubleTennisCost(tournamentId: Long): DoubleTennisCost

    /**
     * userId is optional, while tournamentId and commentId must be given.
     */
    suspend fun sendCommentToUserChats(tournamentId: Long, commentId: Int, userId: Int?)
}
