/*
 * Gives screens one place to reach tournament data: almost every method forwards its arguments to
 * TournamentService and returns the resulting Rx stream unchanged, while the observable tournament
 * comes from TournamentInteractor looked up by id. updSubject is the one piece of shared state, a
 * signal that something changed. It fires after a successful join, after express predictions are
 * saved, and on an explicit refresh() call. Since it is a PublishSubject, subscribers get only
 * signals emitted after they subscribe.
 */
package by.meldazo.olimpbattle.repository.tournament

import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.beans.predictions.ExpressMatchBean
import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.rating.RatingsBean
import by.meldazo.olimpbattle.beans.rating.RatingsDoubleTennisBean
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.beans.tournament.ChoicePredictionBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubPossibleEvents
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubTeamStatBean
import by.meldazo.olimpbattle.beans.tournament.fan.MilestonesBean
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.network.services.TournamentService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * Being a Kotlin object, there is a single instance, so updSubject is shared by every caller.
 */
object OldTournamentsRepository {

    /**
     * Carries no data, since a Unit emission only tells listeners to reload; it is fed from
     * doOnComplete, so failed service calls never emit on it.
     */
    val updSubject = PublishSubject.create<Unit>()

    /**
     * Returns an Observable rather than a Single because the stream comes from the interactor for
     * this id; refreshTournamentById reaches the same interactor through the same lookup.
     */
    fun getTournamentById(tournamentId: Long): Observable<TournamentBean> =
            TournamentInteractor[tournamentId].getTournamentObservable()

    fun refreshTournamentById(tournamentId: Long) =
            TournamentInteractor[tournamentId].refresh()

    /**
     * Calls refresh on TournamentInteractor itself with no id, unlike refreshTournamentById, which
     * calls it on the instance for one id.
     */
    fun refreshAllCachedTournaments() = TournamentInteractor.refresh()

    /**
     * Listeners on updSubject are told only after the server call completes; if the join fails, no
     * signal is sent.
     */
    fun joinTournament(tournamentId: Long?): Completable =
            TournamentService.joinTournament(tournamentId).doOnComplete { updSubject.onNext(Unit) }

    fun getActiveTournamentEvents(tournamentId: Long?, offset: Int, limit: Int, searchString: String?): Single<List<PredictedMatchBean>> =
            TournamentService.getActiveTournamentEvents(tournamentId, offset, limit, searchString)

    fun getCompleteTournamentEvents(tournamentId: Long?, offset: Int?, limit: Int?, searchString: String?, teamId: Long?, phase: Int?): Single<List<PredictedMatchBean>> =
            TournamentService.getCompleteTournamentEvents(tournamentId, offset, limit, searchString, teamId, phase)

    fun getAllTournamentEvents(tournamentId: Long?, offset: Int?, limit: Int?, searchString: String?, teamId: Long?): Single<List<PredictedMatchBean>> =
            TournamentService.getAllTournamentEvents(tournamentId, offset, limit, searchString, teamId)

    fun getActivePredictions(tournamentId: Long?, playerId: Long?, offset: Int, limit: Int, searchString: String?): Single<List<PredictedMatchBean>> =
            TournamentService.getActivePredictions(tournamentId, playerId, offset, limit, searchString)

    fun getAllPredictions(tournamentId: Long?, playerId: Long?, offset: Int, limit: Int, searchString: String?): Single<List<PredictedMatchBean>> =
            TournamentService.getAllPredictions(tournamentId, playerId, offset, limit, searchString)

    fun getCompletedPredictions(tournamentId: Long?, playerId: Long?, offset: Int, limit: Int, searchString: String?): Single<List<PredictedMatchBean>> =
            TournamentService.getCompletedPredictions(tournamentId, playerId, offset, limit, searchString)

    /**
     * Chooses the endpoint by eventId, where null and 0 both mean no event: eventId 0L goes to
     * getTournamentsRatingNoEvent, which takes no eventId and gets stage before forTeam, while an
     * id such as 42 goes to getTournamentsRating with that id passed through.
     */
    fun getTournamentsRating(id: Long?, forTeam: Boolean, eventId: Long?, stage: Int?, offset: Int, limit: Int, searchString: String?, filter: String? = null): Single<RatingsBean> =
            if (eventId == null || eventId == 0L) {
                TournamentService.getTournamentsRatingNoEvent(id, stage, forTeam, offset, limit, searchString, filter)
            } else {
                TournamentService.getTournamentsRating(id, eventId, stage, forTeam, offset, limit, searchString, filter)
            }

    /**
     * Always calls the no-event double tennis endpoint; it takes no limit, eventId or forTeam, and
     * offset is the only paging value passed.
     */
    fun getTournamentsRatingDoubleTennis(id: Long?, stage: Int? = 0, searchString: String? = null, filter: String? = null, offset: Int): Single<RatingsDoubleTennisBean> =
            TournamentService.getTournamentsRatingDoubleTennisNoEvent(id, stage, searchString, filter, offset)

    fun getTournamentsTeamUserRating(id: Long?, teamId: Long, offset: Int, limit: Int, searchString: String?, eventId: Long?, stage: Int?): Single<RatingsBean> =
            TournamentService.getTournamentsTeamUserRating(id, teamId, offset, limit, searchString, eventId, stage)

    fun getTeamsTopByEvent(tournamentId: Long?, teamId: Long?, eventId: Long?, offset: Int, limit: Int, searchString: String?): Single<RatingsBean> =
            TournamentService.getTeamsTopByEvent(tournamentId, teamId, eventId, offset, limit, searchString)

    fun invitePlayersToTournament(tournamentId: Long, ids: List<Long>): Completable =
            TournamentService.invitePlayersToTournament(tournamentId, ids)

    fun getPredictionsByTournament(tournamentId: Long?, eventId: Long?, playerId: Long?): Single<PredictedMatchBean> =
            TournamentService.getPredictionsByTournament(tournamentId, eventId, playerId)

    fun getTeamsToTournament(tournamentId: Long?, offset: Int, limit: Int, searchString: String?): Single<List<TeamBean>> =
            TournamentService.getTeamsToTournament(tournamentId, offset, limit, searchString)

    fun getUsersToTournament(tournamentId: Long?, offset: Int, limit: Int, searchString: String?): Single<List<UserBean>> =
            TournamentService.getUsersToTournament(tournamentId, offset, limit, searchString)

    /**
     * The service expects teamId last, so the arguments are reordered here; keep both orders in
     * step when adding parameters.
     */
    fun getTournamentStatistics(tournamentId: Long?, teamId: Long?, offset: Int, limit: Int, searchString: String?): Single<List<PredictedMatchBean>> =
            TournamentService.getTournamentStatistics(tournamentId, offset, limit, searchString, teamId)

    fun getExpressEvents(tournamentId: Long?): Single<List<ExpressMatchBean>> =
            TournamentService.getExpressEvents(tournamentId)

    // Pairs every prediction with the events of the express it belongs to
    fun getExpressPredictions(tournamentId: Long, offset: Int, limit: Int): Single<List<Pair<List<MatchBean>, ChoicePredictionBean>>> =
            TournamentService.getExpressPredictions(tournamentId, offset, limit).map { expressPredictionBean ->
                expressPredictionBean.predictions.map { expressPredictionBean.events to it }
            }

    /**
     * expressBets is passed through unchanged, and updSubject fires only once the server call
     * completes.
     */
    fun setExpressPredictions(tournamentId: Long?, expressBets: Map<Long, List<String>>): Completable =
            TournamentService.setExpressPredictions(tournamentId, expressBets).doOnComplete { updSubject.onNext(Unit) }

    fun getFanClubCalendarById(calendarId: Long): Single<FanClubMatchStatisticBean> = TournamentService.getFanClubCalendarById(calendarId)

    fun getFanclubMilestones(tournamentId: Long): Single<MilestonesBean> = TournamentService.getFanclubMilestones(tournamentId)

    fun getFanClubTeamStats(fanclubId: Long, calendarId: Long): Single<FanClubTeamStatBean> = TournamentService.getFanClubTeamStats(fanclubId, calendarId)

    /**
     * A one-shot Single fetched straight from the service, bypassing the TournamentInteractor path
     * used by getTournamentById.
     */
    fun getTournamentSingleById(tournamentId: Long): Single<TournamentBean> = TournamentService.getTournamentById(tournamentId)

    fun getPossibleEvents(calendarId: Int): Single<FanClubPossibleEvents> = TournamentService.getPossibleEvents(calendarId)

    fun changeEvent(calendarId: Int, eventId: Int): Completable = TournamentService.changeEvent(calendarId, eventId)

    fun getUserCompetitionRating(tournamentId: Long, offset: Int, limit: Int): Single<RatingsBean> = TournamentService.getUserCompetitionRating(tournamentId, offset, limit)

    /**
     * Fires updSubject with no network call, so listeners reload as if a join or express save had
     * just completed.
     */
    fun refresh() =
            updSubject.onNext(Unit)

    /**
     * Unlike joinTournament and setExpressPredictions, this and the match calls below do not
     * signal updSubject; call refresh() if listeners should reload.
     */
    fun unLoan(): Completable =
            TournamentService.unLoan()

    fun approveMatch(calendarId: Long): Completable =
            TournamentService.approveMatch(calendarId)

    fun freezeMatch(calendarId: Long, eventId: Long): Completable =
            TournamentService.freezeMatch(calendarId, eventId)

}
