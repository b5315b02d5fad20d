/*
 * Serves tournament, buff and alliance data by calling four remote service interfaces and turning
 * their responses into domain models through injected mappers. Each service is created lazily from
 * the one ServiceCreator, and those cached instances are the only state kept between calls. Most
 * methods are a single service call followed by a mapper. A few do more: they pick an endpoint
 * from an argument (legend, chat sharing), build a request body from domain predictions (buff
 * activation), or translate an enum into a request string (autopredict). The two mutating calls
 * that return a value report the result's isSuccess as a Boolean.
 */
package by.valrerex.remote.datasource

import by.valrerex.data.datasource.TournamentDataSource
import by.valrerex.domain.models.prediction.prediction.Penalty
import by.valrerex.domain.models.prediction.prediction.Prediction
import by.valrerex.domain.models.tournaments.AutopredictMode
import by.valrerex.domain.models.tournaments.Buffs
import by.valrerex.domain.models.tournaments.Fraction
import by.valrerex.domain.models.tournaments.LiveEvents
import by.valrerex.domain.models.tournaments.LocPlayoffDetails
import by.valrerex.domain.models.tournaments.LocStandings
import by.valrerex.domain.models.tournaments.TournamentSeriesList
import by.valrerex.domain.models.tournaments.TournamentSeriesType
import by.valrerex.domain.models.tournaments.alliances.AllianceRating
import by.valrerex.domain.models.tournaments.alliances.BaseAlliance
import by.valrerex.domain.models.tournaments.h2h.H2HHistoryBase
import by.valrerex.domain.models.tournaments.h2h.H2HStatsBase
import by.valrerex.remote.mapper.tournament.BuffsResponseMapper
import by.valrerex.remote.mapper.tournament.FractionResponseMapper
import by.valrerex.remote.mapper.tournament.GetDoubleTennisTournamentCostResponseSchemaToDoubleTennisCostMapper
import by.valrerex.remote.mapper.tournament.LiveEventsResponseMapper
import by.valrerex.remote.mapper.tournament.LocPlayoffDetailsMapper
import by.valrerex.remote.mapper.tournament.LocStandingsMapper
import by.valrerex.remote.mapper.tournament.OldFractionResponseMapper
import by.valrerex.remote.mapper.tournament.TournamentSeriesMapper
import by.valrerex.remote.mapper.tournament.alliances.AlliancesLegendResponseMapper
import by.valrerex.remote.mapper.tournament.alliances.AlliancesRatingResponseMapper
import by.valrerex.remote.mapper.tournament.alliances.AlliancesTeamsRatingResponseMapper
import by.valrerex.remote.mapper.tournament.alliances.GetFractionsFilterResponseSchemaToBaseAllianceFilterMapper
import by.valrerex.remote.mapper.tournament.alliances.GetFractionsTeamsPointsResponseSchemaToAllianceTeamsPointsMapper
import by.valrerex.remote.mapper.tournament.h2h.H2HHistoryResponseMapper
import by.valrerex.remote.mapper.tournament.h2h.H2HStatsResponseMapper

import com.ixdezo.api.v1.model.tournament.AutoPredictBodySchema
import com.ixdezo.calendar.api.CalendarService
import com.ixdezo.api.v1.services.TournamentService
import com.ixdezo.api.v2.responses.fanclub.PostBuffActivateBody
import com.ixdezo.api.v2.responses.prediction.Penalty as PenaltyResponse
import com.ixdezo.api.v2.responses.prediction.Prediction as PredictionResponse
import com.ixdezo.api.v2.services.FractionsServiceV2
import com.ixdezo.api.v2.services.TournamentServiceV2
import com.ixdezo.api.v2.shemas.tournament.SendTournamentCommentToUsersChatsBodySchema
import com.ixdezo.mapping.buff.BuffCurrencyToStringMapper
import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.network.ServiceCreator

import javax.inject.Inject

/**
 * Only the mappers are kept as properties. The ServiceCreator is read only inside the lazy
 * initializers below.
 */
class TournamentDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val tournamentSeriesMapper: TournamentSeriesMapper,
    private val locPlayoffDetailsMapper: LocPlayoffDetailsMapper,
    private val locStandingsMapper: LocStandingsMapper,
    private val h2HStatsMapper: H2HStatsResponseMapper,
    private val h2HHistoryMapper: H2HHistoryResponseMapper,
    private val liveEventsMapper: LiveEventsResponseMapper,
    private val oldFractionResponseMapper: OldFractionResponseMapper,
    private val buffCurrencyToStringMapper: BuffCurrencyToStringMapper,
    private val fractionResponseMapper: FractionResponseMapper,
    private val alliancesRatingResponseMapper: AlliancesRatingResponseMapper,
    private val alliancesLegendResponseMapper: AlliancesLegendResponseMapper,
    private val getFractionsFilterResponseSchemaToBaseAllianceFilterMapper: GetFractionsFilterResponseSchemaToBaseAllianceFilterMapper,
    private val alliancesTeamsRatingResponseMapper: AlliancesTeamsRatingResponseMapper,
    private val getFractionsTeamsPointsResponseSchemaToAllianceTeamsPointsMapper: GetFractionsTeamsPointsResponseSchemaToAllianceTeamsPointsMapper,
    private val doubleTennisCostMapper: GetDoubleTennisTournamentCostResponseSchemaToDoubleTennisCostMapper,
    private val buffsResponseMapper: BuffsResponseMapper,
) : TournamentDataSource {

    /**
     * The service is built on first use, not at injection.
     */
    private val tournamentService: TournamentService by lazy {
        serviceCreator.create(TournamentService::class)
    }

    /** The match calls' service (the calendar part's, whose path this one shares). */
    private val calendarService: CalendarService by lazy {
        serviceCreator.create(CalendarService::class)
    }

    /**
     * Kotlin's lazy defaults to synchronized mode, so coroutines that hit these properties first
     * at the same time still share one instance.
     */
    private val tournamentServiceV2: TournamentServiceV2 by lazy {
        serviceCreator.create(TournamentServiceV2::class)
    }

    private val fractionsServiceV2: FractionsServiceV2 by lazy {
        serviceCreator.create(FractionsServiceV2::class)
    }

    /**
     * The series type is sent as its value field. The four optional filters are forwarded
     * unchanged, so a null filter reaches the service as null.
     */
    override suspend fun getSeriesById(
        tournamentId: Long,
        type: TournamentSeriesType,
        leagueNumbers: List<Int>?,
        year: Int?,
        month: Int?,
        seasons: List<Int>?
    ): TournamentSeriesList = tournamentService.getTournamentSeriesById(
        tournamentId,
        type.value,
        leagueNumbers,
        year,
        month,
        seasons
    ).let(tournamentSeriesMapper::invoke)

    /**
     * Phase, stage and group are all Int and passed by position, so swapping any two still
     * compiles but asks the service for a different stage.
     */
    override suspend fun getPlayoffStageDetails(
        tournamentId: Long,
        phase: Int,
        stage: Int,
        group: Int
    ): LocPlayoffDetails =
        tournamentService.getPlayoffStageDetails(tournamentId, phase, stage, group)
            .let(locPlayoffDetailsMapper::invoke)

    /**
     * The standings type is a raw string that is not checked here. The service receives whatever
     * the caller passes.
     */
    override suspend fun getLocStandings(
        tournamentId: Long,
        phase: Int,
        type: String,
    ): LocStandings =
        tournamentService.getLocStandings(
            tournamentId, phase, type
        ).let(locStandingsMapper::invoke)


    /**
     * Stats and history below take the same stage id and differ only in endpoint and mapper.
     */
    override suspend fun getH2HStatsPredictions(tournamentStage: Long): H2HStatsBase =
        tournamentService.getH2HStatsPredictions(tournamentStage)
            .let(h2HStatsMapper::invoke)

    override suspend fun getH2HHistoryPredictions(tournamentStage: Long): H2HHistoryBase =
        tournamentService.getH2HHistoryPredictions(tournamentStage)
            .let(h2HHistoryMapper::invoke)

    override suspend fun getTournamentLiveEvents(tournamentId: Long): List<LiveEvents> {
        return tournamentService.getLiveTournamentEvents(tournamentId)
            .let(liveEventsMapper::invoke)
    }

    /**
     * This response is a list whose elements are mapped one by one, so an empty response gives an
     * empty list. The rating and filter calls below instead pass the whole response to the mapper.
     */
    override suspend fun getOldFractions(competitionId: Long): List<Fraction> =
        fractionsServiceV2.getOldFractions(competitionId)
            .map(oldFractionResponseMapper::invoke)

    /**
     * Same per-element mapping as the old fractions, narrowed by both competition and sub-season.
     */
    override suspend fun getFractions(competitionId: Long, subSeasonId: Long): List<Fraction> =
        fractionsServiceV2.getFractions(competitionId, subSeasonId)
            .map(fractionResponseMapper::invoke)

    /**
     * Buffs are read through the calendar service by calendar id. Activation below goes through
     * the tournament service instead.
     */
    override suspend fun getBuffs(calendarId: Long): Buffs =
        buffsResponseMapper(calendarService.getBuffs(calendarId))

    /**
     * Builds the activation body from domain objects. The buff currency becomes a string via its
     * mapper, and targetUserId may be null.
     */
    override suspend fun activateBuff(
        calendarId: Long,
        buff: BuffCurrency,
        targetUserId: Int?,
        predictions: List<Prediction>?,
        penalties: List<Penalty>?
    ): Boolean {
        // The return value is only the isSuccess flag of the service result. Any response payload
        // is dropped.
        return tournamentServiceV2.activateBuff(
            calendarId = calendarId,
            body = PostBuffActivateBody(
                buff = buffCurrencyToStringMapper(buff),
                userId = targetUserId,
                predictions = predictions?.map {
                    // Fields go to the constructor by position (code, bet, coeff, choice), so
                    // their order must match that constructor. A null predictions list stays null,
                    // while an empty list stays an empty list.
                    PredictionResponse(it.code, it.bet, it.coeff, it.choice)
                },
                penaltyPrediction = penalties?.map {
                    // Same positional conversion for penalties: role, then choice.
                    PenaltyResponse(it.penaltyRole, it.choice)
                }
            )
        ).isSuccess
    }

    /**
     * The nullable id is passed on as is, and success is reported like activateBuff's.
     */
    override suspend fun deleteTournament(tournamentId: Long?) =
        tournamentServiceV2.deleteTournament(tournamentId).isSuccess

    /**
     * Here the mapper takes the whole response and produces the list itself.
     */
    override suspend fun getFractionsRating(
        competitionId: Long,
        subSeasonId: Long
    ): List<AllianceRating> = fractionsServiceV2.getFractionsRating(competitionId, subSeasonId)
        .let(alliancesRatingResponseMapper::invoke)

    override suspend fun getFractionsLegend(
        competitionId: Long,
        subSeasonId: Long,
        isTeamsLegend: Boolean
    ): BaseAlliance.Legend {
        // The teams legend endpoint takes no ids, so competitionId and subSeasonId are ignored
        // when isTeamsLegend is true. Both branches feed one mapper, so their responses must be a
        // type it accepts.
        val response = if (!isTeamsLegend) {
            fractionsServiceV2.getFractionsLegend(competitionId, subSeasonId)
        } else {
            fractionsServiceV2.getFractionsTeamsLegend()
        }
        return alliancesLegendResponseMapper.invoke(response)
    }

    /**
     * The return type is whatever the filter mapper produces.
     */
    override suspend fun getFractionsFilter(competitionId: Long) =
        fractionsServiceV2.getGetFractionsFilterResponseSchema(competitionId)
            .let(getFractionsFilterResponseSchemaToBaseAllianceFilterMapper::invoke)

    override suspend fun getFractionsTeamsRating(competitionId: Long, subSeasonId: Long) =
        fractionsServiceV2.getFractionsTeamsRating(competitionId, subSeasonId)
            .let(alliancesTeamsRatingResponseMapper::invoke)

    override suspend fun getFractionsTeamsPoint(competitionId: Long, subSeasonId: Long) =
        fractionsServiceV2.getFractionsTeamsPoints(competitionId, subSeasonId)
            .let(getFractionsTeamsPointsResponseSchemaToAllianceTeamsPointsMapper::invoke)

    /**
     * Reuses the same legend mapper as getFractionsLegend, so a change to that mapper affects
     * both.
     */
    override suspend fun getFractionsTeamsPointsLegend(
        competitionId: Long,
        subSeasonId: Long
    ) = fractionsServiceV2.getFractionsTeamsPointsLegend(competitionId, subSeasonId)
        .let(alliancesLegendResponseMapper::invoke)

    /**
     * Only the rules text is returned. The rest of the response is discarded.
     */
    override suspend fun getFractionsRules(theme: String): String =
        fractionsServiceV2.getAlliancesRules(theme).rules

    /**
     * The return type is inferred from the cost mapper.
     */
    override suspend fun getDoubleTennisCost(
        tournamentId: Long
    ) = tournamentServiceV2.getDoubleTennisCost(tournamentId)
        .let(doubleTennisCostMapper::invoke)

    override suspend fun sendCommentToUserChats(
        tournamentId: Long,
        commentId: Int,
        userId: Int?
    ) {
        // With a user id, the request carries a body naming that user. Without one, the body
        // argument is left out, so the service method's own default applies.
        if (userId != null) {
            tournamentServiceV2.sendToUsersChats(
                tournamentId,
                commentId,
                SendTournamentCommentToUsersChatsBodySchema(userId)
            )
        } else {
            // Named arguments leave every remaining parameter at its default.
            tournamentServiceV2.sendToUsersChats(
                tournamentId = tournamentId,
                tournamentCommentId = commentId
            )
        }
    }

    override suspend fun autoPredict(tournamentIds: List<Long>, autopredictMode: AutopredictMode) {
        tournamentService.autoPredict(AutoPredictBodySchema(
            when(autopredictMode) {
                AutopredictMode.Favorites -> "FAVORITES"
                AutopredictMode.Random -> "RANDOM"
            },
            tournamentIds
        ))
    }
}
