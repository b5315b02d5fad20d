package by.meldazo.olimpbattle.repository.transactions

import by.meldazo.olimpbattle.beans.filter.FilterBean
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The transactions list's saved filter and its refresh signal. */
internal interface TransactionsRepository {
    val updateObservable: Observable<Unit>
    val filterObservable: BehaviorSubject<FilterBean>

    fun refresh()

    fun setFilter(filter: FilterBean?)
}
