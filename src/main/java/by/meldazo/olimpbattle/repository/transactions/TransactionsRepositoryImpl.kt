/*
 * Keeps the transactions filter in memory in a BehaviorSubject and signals list reloads through a
 * PublishSubject. On first read, the filter getter seeds the subject from the database, falling
 * back to the default transaction filter, and blocks the caller while it does so. setFilter saves
 * a changed filter on the io scheduler, disposing any earlier pending insert, then synchronously
 * pushes the new filter and an update signal.
 */
package by.meldazo.olimpbattle.repository.transactions

import by.meldazo.olimpbattle.beans.filter.FilterBean
import by.meldazo.olimpbattle.database.getDatabase
import by.meldazo.olimpbattle.enumes.filter.FilterType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

internal class TransactionsRepositoryImpl : TransactionsRepository {

    private val updSubject = PublishSubject.create<Unit>()
    private val filterSubject = BehaviorSubject.create<FilterBean>()
    private var insertDisposable: Disposable? = null

    override val updateObservable: Observable<Unit>
        get() = updSubject

    override val filterObservable: BehaviorSubject<FilterBean>
        get() = filterSubject

    private val filter: FilterBean?
        get() {
            if (!filterSubject.hasValue()) {
                filterSubject.onNext(getDatabase().filterDao()
                        .getFilter(FilterType.TRANSACTIONS)
                        .blockingGet(FilterBean.defaultTransactionFilter))
            }
            return filterSubject.value
        }

    override fun refresh() {
        updSubject.onNext(Unit)
    }

    /**
     * A null filter is ignored. An equal filter is skipped too, so it neither writes to the
     * database nor triggers a reload.
     */
    override fun setFilter(filter: FilterBean?) {
        filter?.let {
            if (filterSubject.value != filter) {
                insertDisposable?.dispose()
                insertDisposable = Completable
                        .create {
                            getDatabase()
                                    .filterDao()
                                    .insertFilter(filter)
                        }
                        .subscribeOn(Schedulers.io())
                        .subscribeBy(
                                onError = Timber::e
                        )
                // This is emitted without waiting for the insert, so subscribers see the new
                // filter even if the database write fails, which is only logged.
                filterSubject.onNext(it)
                updSubject.onNext(Unit)
            }
        }
    }
}
