/*
 * Keeps the tournament list filter and builds paged tournament sources from it. On construction it
 * reads the stored tournament filter from the local database after a 500 ms delay and publishes it
 * through a BehaviorSubject, using the default filter if nothing is stored or the read fails.
 * setFilter stores a changed filter in the background, pushes it to the filter stream and fires
 * the update stream so observers can rebuild their lists. Each get...Tournaments call takes the
 * current filter once and wraps the matching network call in an offset-based PagingSource that
 * only pages forward.
 */
package by.meldazo.olimpbattle.repository.tournament

import androidx.paging.PagingSource
import androidx.paging.PagingState

import by.meldazo.olimpbattle.beans.filter.FilterBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.database.getDatabase
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.enumes.filter.CreatorFilter
import by.meldazo.olimpbattle.enumes.filter.FilterType
import by.meldazo.olimpbattle.enumes.filter.ModeFilter
import by.meldazo.olimpbattle.enumes.filter.TypeFilter
import by.meldazo.olimpbattle.extensions.toSuspendResult
import by.meldazo.olimpbattle.network.services.TournamentService

import com.ixdezo.common.errors.ErrorHandler

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class TournamentListRepositoryImpl @Inject constructor(
    private val errorHandler: ErrorHandler,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : TournamentListRepository {

    /**
     * Replays the latest filter to new subscribers; it stays empty until the delayed database read
     * or a setFilter call emits.
     */
    private val filterSubject = BehaviorSubject.create<FilterBean>()
    /**
     * Carries no data and replays nothing, so only subscribers present at the time see a refresh
     * signal.
     */
    private val updSubject = PublishSubject.create<Unit>()

    private var getDisposable: Disposable? = null
    /**
     * Kept so a newer setFilter can cancel an insert that is still running before it starts its
     * own.
     */
    private var insertDisposable: Disposable? = null

    init {
        // The 500 ms delay runs on the computation scheduler, so filterSubject has no value for at
        // least that long after construction.
        val observable = getDatabase()
            .filterDao()
            .getFilter(FilterType.TOURNAMENT)
            .delay(
                500,
                TimeUnit.MILLISECONDS,
                Schedulers.computation()
            )
            .subscribeOn(Schedulers.io())

        // Each outcome emits a filter: the stored one on success, the default when the query
        // finishes with no result or fails.
        getDisposable = observable.subscribeBy(
            onError = {
                filterSubject.onNext(FilterBean.defaultTournamentFilter)
                Timber.e(it)
            },
            onComplete = {
                filterSubject.onNext(FilterBean.defaultTournamentFilter)
            },
            onSuccess = {
                filterSubject.onNext(it)
            }
        )
    }

    override fun getFilterObservable(): Observable<FilterBean> = filterSubject

    override fun getUpdateObservable(): Observable<Unit> = updSubject

    override fun refresh() {
        updSubject.onNext(Unit)
    }

    override fun setFilter(filter: FilterBean) {
        // A filter equal to the current one is ignored, so it causes neither a database write nor
        // a list refresh.
        if (filterSubject.value != filter) {
            insertDisposable?.dispose()
            val observable = Completable
                .create {
                    getDatabase().filterDao().insertFilter(filter)
                }
                .subscribeOn(Schedulers.io())

            insertDisposable = observable.subscribeBy(
                onError = {
                    Timber.e(it)
                }
            )

            // The new filter is emitted at once without waiting for the background insert, and the
            // update signal follows so lists reload with it.
            filterSubject.onNext(filter)
            updSubject.onNext(Unit)
        }
    }

    override fun getActiveTournaments(searchString: String?): PagingSource<Int, TournamentBean> {
        // The filter is read once here, so a later setFilter only affects loads made through a
        // newly created PagingSource.
        val filter = getFilter()
        return getTournaments { offset, limit ->
            TournamentService.getActiveTournaments(
                offset,
                limit,
                searchString,
                getSportId(filter),
                getTypeId(filter),
                getModeId(filter),
                getCreatorId(filter)
            ).toSuspendResult()
        }
    }

    override fun getJoinedTournaments(
        searchString: String?
    ): PagingSource<Int, TournamentBean> {
        val filter = getFilter()
        return getTournaments { offset, limit ->
            TournamentService.getJoinedTournaments(
                offset,
                limit,
                searchString,
                getSportId(filter),
                getTypeId(filter),
                getModeId(filter),
                getCreatorId(filter)
            ).toSuspendResult()
        }
    }

    override fun getCompletedTournaments(
        searchString: String?
    ): PagingSource<Int, TournamentBean> {
        val filter = getFilter()
        return getTournaments { offset, limit ->
            TournamentService.getCompletedTournaments(
                offset,
                limit,
                searchString,
                getSportId(filter),
                getTypeId(filter),
                getModeId(filter),
                getCreatorId(filter)
            ).toSuspendResult()
        }
    }

    /**
     * Until the initial read emits, this blocks the calling thread on a database query and falls
     * back to the default filter when nothing is stored.
     */
    private fun getFilter(): FilterBean {
        return filterSubject.value
            ?: getDatabase().filterDao()
                .getFilter(FilterType.TOURNAMENT)
                .blockingGet(FilterBean.defaultTournamentFilter)
    }

    /**
     * A null bean or null field falls back to the "all" value; unlike the other three helpers,
     * this one never returns null.
     */
    private fun getSportId(filterBean: FilterBean?): Int {
        val sport = filterBean?.sport ?: Sport.All
        return sport.id
    }

    private fun getTypeId(filterBean: FilterBean?): Int? {
        val filter = filterBean?.typeFilter ?: TypeFilter.ALL
        return filter.id
    }

    private fun getModeId(filterBean: FilterBean?): Int? {
        val filter = filterBean?.modeFilter ?: ModeFilter.ALL
        return filter.id
    }

    private fun getCreatorId(filterBean: FilterBean?): Int? {
        val filter = filterBean?.creatorFilter ?: CreatorFilter.ALL
        return filter.id
    }

    /**
     * The lambda receives (offset, limit) and must return at most limit items; keys are item
     * offsets, not page numbers.
     */
    private fun getTournaments(call: suspend (Int, Int) -> List<TournamentBean>): PagingSource<Int, TournamentBean> {
        return object : PagingSource<Int, TournamentBean>() {
            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TournamentBean> =
                withContext(ioDispatcher) {
                    try {
                        // The first load has no key, so it starts at offset 0.
                        val offset = params.key ?: 0
                        val limit = params.loadSize
                        val list = call(offset, limit)
                        // Example: offset 40, loadSize 20 and 20 items give nextKey 60; only 15
                        // items end paging with a null nextKey.
                        LoadResult.Page(
                            data = list,
                            prevKey = null, // Only paging forward.
                            nextKey = if (list.size == limit) offset + list.size else null
                        )
                    } catch (e: Exception) {
                        // Any exception from the call becomes an error page after passing through
                        // errorHandler, instead of propagating to the pager.
                        LoadResult.Error(errorHandler(e))
                    }
                }

            /**
             * With no refresh key, each refresh reloads from offset 0.
             */
            override fun getRefreshKey(state: PagingState<Int, TournamentBean>): Int? = null
        }
    }
}
