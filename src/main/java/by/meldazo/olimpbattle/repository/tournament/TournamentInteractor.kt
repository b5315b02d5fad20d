/*
 * Keeps one interactor per tournament id in a synchronized companion map, and each one caches its
 * tournament in a replaying subject and reports load status on a separate stream. `get` creates an
 * interactor that starts a network load right away, while `put` seeds one with a tournament
 * already in hand. Loads go through `TournamentService`, and only one request runs at a time.
 * Reading the tournament stream reloads it once the last successful load is over 15 seconds old.
 */
package by.meldazo.olimpbattle.repository.tournament

import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.network.services.TournamentService

import com.ixdezo.common.result.Result

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

internal class TournamentInteractor private constructor(
    private val tournamentId: Long,
    tournamentBean: TournamentBean? = null
) {

    private var disposable: Disposable? = null
    /**
     * The `BehaviorSubject` replays the latest tournament to each new subscriber, so callers who
     * subscribe late still get the cached value.
     */
    private val tournamentSubject = BehaviorSubject.create<TournamentBean>()
    /**
     * A `PublishSubject` replays nothing, so subscribers see only states emitted after they
     * subscribe.
     */
    private val networkStateSubject = PublishSubject.create<Result<Unit>>()
    /**
     * This starts at construction time, so a new interactor does not reload for 15 seconds. For
     * example, if it is created at t=0, a call at t=16s reloads.
     */
    @Volatile private var lastUpdTime = System.currentTimeMillis()

    init {
        if (tournamentBean == null) {
            loadTournamentFromNetwork()
        } else {
            tournamentSubject.onNext(tournamentBean)
            networkStateSubject.onNext(Result.Success(Unit))
        }
    }

    fun getTournamentObservable() : Observable<TournamentBean> {
        // Reload when the cached tournament is older than 15 seconds
        if (System.currentTimeMillis() - lastUpdTime > 15 * 1000) {
            loadTournamentFromNetwork()
        }
        return tournamentSubject
    }

    fun getNetworkStateObservable() : Observable<Result<Unit>> {
        return networkStateSubject
    }

    fun refresh() {
        loadTournamentFromNetwork()
    }

    private fun loadTournamentFromNetwork() {
        // While a request is in flight, its disposable is set and not disposed, so repeated calls
        // start no duplicate request. Once the `Single` ends, the disposable reports disposed and
        // a later call may load again.
        if (disposable == null || disposable!!.isDisposed) {

            disposable = TournamentService.getTournamentById(tournamentId)
                .doOnSubscribe { networkStateSubject.onNext(Result.Loading) }
                .subscribeBy(
                    onError = { networkStateSubject.onNext(Result.Error(it)) },
                    onSuccess = {
                        lastUpdTime = System.currentTimeMillis()
                        tournamentSubject.onNext(it)
                        networkStateSubject.onNext(Result.Success(Unit))
                    }
                )
        }
    }

    companion object {

        private val interactors = mutableMapOf<Long, TournamentInteractor>()

        @Synchronized
        operator fun get(tournamentId: Long) : TournamentInteractor {
            var interactor = interactors[tournamentId]
            // A new interactor built without a bean loads from the network in its constructor.
            if (interactor == null) {
                interactor = TournamentInteractor(tournamentId)
                interactors[tournamentId] = interactor
            }
            return interactor
        }

        @Synchronized
        fun put(tournament: TournamentBean) {
            // If an interactor already exists for this id, the given bean is ignored and the
            // cached data stays.
            if (!interactors.containsKey(tournament.id)) {
                interactors[tournament.id] = TournamentInteractor(tournament.id, tournament)
            }
        }

        @Synchronized
        internal fun clear() {
            interactors.clear()
        }

        @Synchronized
        internal fun refresh() {
            interactors.values.forEach(TournamentInteractor::refresh)
        }
    }

}
