/*
 * Adapts the tournament data source to the domain TournamentRepository interface by moving each
 * call onto an injected coroutine dispatcher, so callers suspend rather than block while the data
 * source works. Every method forwards its arguments unchanged to the matching data source method
 * inside withContext(ioDispatcher). Apart from autoPredict, each returns the data source result as
 * is, with no caching and no shared mutable state. Only autoPredict translates failures, through
 * the injected ErrorHandler. No call order is required between methods.
 */
package by.valrerex.data.repository

import by.valrerex.data.datasource.TournamentDataSource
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
import by.valrerex.domain.repository.TournamentRepository
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.model.balance.BuffCurrency
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TournamentRepositoryImpl @Inject constructor(
    private val tournamentDataSource: TournamentDataSource,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val errorHandler: ErrorHandler,
) : TournamentRepository {
    override suspend fun getTournamentSeriesById(
        tournamentId: Long,
        type: TournamentSeriesType,
        leagueNumbers: List<Int>,
        year: Int?,
        month: Int?,
        seasons: List<Int>,
    ): TournamentSeriesList = withContext(ioDispatcher) {
        // The repository method name differs from the data source's getSeriesById. The six
        // arguments are passed positionally, so their order must match that parameter list. Null
        // year or month values are forwarded as null rather than replaced here.
        tournamentDataSource.getSeriesById(
            tournamentId,
            type,
            leagueNumbers,
            year,
            month,
            seasons
        )
    }

    override suspend fun getPlayoffStageDetails(
        tournamentId: Long,
        phase: Int,
        stage: Int,
        group: Int,
    ): LocPlayoffDetails = withContext(ioDispatcher) {
        // Phase, stage and group are all Int and passed positionally, so swapping two of them
        // would still compile and would silently query a different playoff node.
        tournamentDataSource.getPlayoffStageDetails(
            tournamentId,
            phase,
            stage,
            group
        )
    }

    override suspend fun getLocStandings(
        tournamentId: Long,
        phase: Int,
        type: String,
    ): LocStandings = withContext(ioDispatcher) {
        // The type string reaches the data source without any validation or normalisation here.
        tournamentDataSource.getLocStandings(tournamentId, phase, type)
    }

    override suspend fun getH2HStatsPredictions(tournamentStage: Long): H2HStatsBase =
        withContext(ioDispatcher) {
            tournamentDataSource.getH2HStatsPredictions(tournamentStage)
        }

    override suspend fun getH2HHistoryPredictions(tournamentStage: Long): H2HHistoryBase =
        withContext(ioDispatcher) {
            tournamentDataSource.getH2HHistoryPredictions(tournamentStage)
        }

    override suspend fun getTournamentLiveEvents(tournamentId: Long): List<LiveEvents> =
        withContext(ioDispatcher) {
            tournamentDataSource.getTournamentLiveEvents(tournamentId)
        }

    override suspend fun getOldFractions(competitionId: Long): List<Fraction> =
        withContext(ioDispatcher) {
            // Unlike getFractions below, this lookup takes no subSeasonId. The two results are
            // never merged in this class.
            tournamentDataSource.getOldFractions(competitionId)
        }

    override suspend fun getFractions(
        competitionId: Long,
        subSeasonId: Long,
    ): List<Fraction> = withContext(ioDispatcher) {
        tournamentDataSource.getFractions(competitionId, subSeasonId)
    }

    override suspend fun getBuffs(calendarId: Long): Buffs = withContext(ioDispatcher) {
        tournamentDataSource.getBuffs(calendarId)
    }

    override suspend fun activateBuff(
        calendarId: Long,
        buff: BuffCurrency,
        targetUserId: Int?,
        predictions: List<Prediction>,
        penalties: List<Penalty>,
    ): Boolean = withContext(ioDispatcher) {
        // The Boolean comes straight from the data source. A null targetUserId and empty
        // prediction or penalty lists are forwarded unchanged rather than rejected.
        tournamentDataSource.activateBuff(calendarId, buff, targetUserId, predictions, penalties)
    }

    override suspend fun deleteTournament(tournamentId: Long?): Boolean = withContext(ioDispatcher) {
        // A null tournamentId is passed through without a check; whatever the data source does
        // with it decides the result.
        tournamentDataSource.deleteTournament(tournamentId)
    }

    override suspend fun getFractionsRating(
        competitionId: Long,
        subSeasonId: Long,
    ): List<AllianceRating> = withContext(ioDispatcher) {
        tournamentDataSource.getFractionsRating(competitionId, subSeasonId)
    }

    override suspend fun getFractionsLegend(
        competitionId: Long,
        subSeasonId: Long,
        isTeamsLegend: Boolean,
    ): BaseAlliance.Legend = withContext(ioDispatcher) {
        tournamentDataSource.getFractionsLegend(competitionId, subSeasonId, isTeamsLegend)
    }

    override suspend fun getFractionsFilter(
        competitionId: Long,
    ): List<BaseAlliance.Filer> = withContext(ioDispatcher) {
        tournamentDataSource.getFractionsFilter(competitionId)
    }

    override suspend fun getFractionsTeamsRating(
        competitionId: Long,
        subSeasonId: Long,
    ): List<AllianceTeamsRating> = withContext(ioDispatcher) {
        tournamentDataSource.getFractionsTeamsRating(competitionId, subSeasonId)
    }

    override suspend fun getFractionsTeamsPoint(
        competitionId: Long,
        subSeasonId: Long,
    ): List<AllianceTeamsPoints> = withContext(ioDispatcher) {
        tournamentDataSource.getFractionsTeamsPoint(competitionId, subSeasonId)
    }

    override suspend fun getFractionsTeamsPointsLegend(
        competitionId: Long,
        subSeasonId: Long,
    ): BaseAlliance.Legend = withContext(ioDispatcher) {
        tournamentDataSource.getFractionsTeamsPointsLegend(competitionId, subSeasonId)
    }

    override suspend fun getFractionsRules(theme: String): String = withContext(ioDispatcher) {
        tournamentDataSource.getFractionsRules(theme)
    }

    override suspend fun getDoubleTennisCost(tournamentId: Long): DoubleTennisCost =
        withContext(ioDispatcher) {
            tournamentDataSource.getDoubleTennisCost(tournamentId)
        }

    override suspend fun sendCommentToUserChats(
        tournamentId: Long,
        commentId: Int,
        userId: Int?
    ) = withContext(ioDispatcher) {
        // No return type is declared, so the method returns whatever the data source call yields
        // inside withContext.
        tournamentDataSource.sendCommentToUserChats(tournamentId, commentId, userId)
    }

    override suspend fun autoPredict(
        tournamentIds: List<Long>,
        autopredictMode: AutopredictMode,
    ) = withContext(ioDispatcher) {
        // Any failure from the data source other than cancellation is rethrown as the exception built by errorHandler.
        // This is the only method here that maps errors. Every other call lets its exception
        // propagate unchanged.
        runCatching {
            // The data source result is discarded; only success or failure matters here.
            tournamentDataSource.autoPredict(tournamentIds, autopredictMode)
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // runCatching also catches CancellationException, so the check just above must stay
            // ahead of this line. Otherwise a cancelled coroutine would surface as a mapped domain
            // error instead of cancelling normally.
            throw errorHandler(throwable)
        }
        // The explicit Unit fixes the block's type, so the method returns Unit whatever the data
        // source's autoPredict returns. It also keeps the discarded Result from runCatching out of
        // the method's signature.
        Unit
    }
}
