/*
 * Fetches tournament predictions and events, narrows the lists to one stage, and publishes one
 * tournament's load state through a shared BehaviorSubject. The four list methods return Singles
 * that do nothing until the caller subscribes. loadTournamentById instead subscribes itself and
 * pushes Loading, then Success or Error, into tournamentSubject. Each load call disposes the
 * previous one held in disposable, so only the latest load can emit.
 */
package by.meldazo.olimpbattle.repository.tournament

import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.network.services.TournamentService

import com.ixdezo.common.result.Result

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

object TournamentsStatisticsRepository {

    /**
     * New subscribers get the latest Result at once: Loading while a request runs, then Success or
     * Error.
     */
    internal val tournamentSubject = BehaviorSubject
        .create<Result<TournamentBean>>()

    /**
     * Holds the running tournament load and is replaced on each loadTournamentById call.
     */
    private var disposable: Disposable? = null

    fun getCompletedPredictions(tournamentId: Long?, playerId: Long?, selectedStage: Int?):
            Single<List<PredictedMatchBean>> {

        return TournamentService.getCompletedPredictions(tournamentId, playerId)
            .map {
                // Plain equality means a null selectedStage keeps only matches whose stage is also
                // null, unlike the event methods below.
                it.filter {
                    it.stage == selectedStage
                }
            }
    }

    fun getAllPredictions(tournamentId: Long?, playerId: Long?, selectedStage: Int?):
            Single<List<PredictedMatchBean>> {

        return TournamentService.getAllPredictions(tournamentId, playerId)
            .map {
                it.filter {
                    it.stage == selectedStage
                }
            }
    }

    fun getCompleteTournamentEvents(tournamentId: Long?, selectedStage: Int?, teamId: Long?): Single<List<PredictedMatchBean>> {
        // Offset, limit, search and phase are all passed as null. A null selectedStage keeps every
        // event, so stage 2 and stage 3 events both pass.
        return OldTournamentsRepository.getCompleteTournamentEvents(tournamentId, offset = null, limit = null, searchString = null, teamId = teamId, phase = null)
                .map {
                    it.filter {
                        selectedStage == null || it.stage == selectedStage
                    }
                }
    }

    fun getAllTournamentEvents(tournamentId: Long?, selectedStage: Int?, teamId: Long?): Single<List<PredictedMatchBean>> {
        return OldTournamentsRepository.getAllTournamentEvents(tournamentId, offset = null, limit = null, searchString = null, teamId = teamId)
                .map { it.filter { selectedStage == null || it.stage == selectedStage } }
    }

    fun loadTournamentById(tournamentId: Long?) {
        // Disposing first stops a slow earlier response from overwriting the newer tournament's
        // result in the subject.
        disposable?.dispose()
        // An error is passed on as a Result, so tournamentSubject stays open for later loads.
        disposable = TournamentService.getTournamentById(tournamentId)
            .doOnSubscribe { tournamentSubject.onNext(Result.Loading) }
            .subscribeBy(
                onError = { tournamentSubject.onNext(Result.Error(it)) },
                onSuccess = { tournamentSubject.onNext(Result.Success(it)) }
            )
    }
}
