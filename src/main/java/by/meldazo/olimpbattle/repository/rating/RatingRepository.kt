/*
 * Supplies the balance leaderboards, for players and for teams, by passing each paging, search,
 * order, value-range and filter argument unchanged to RatingService. A separate signal tells
 * listeners to request their pages again.
 */
package by.meldazo.olimpbattle.repository.rating

import by.meldazo.olimpbattle.beans.rating.RatingsBean
import by.meldazo.olimpbattle.beans.rating.TeamRatingsBean
import by.meldazo.olimpbattle.network.services.RatingService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/** The balance leaderboards, page by page, and the signal that reloads them. */
class RatingRepository @Inject constructor() {

    /**
     * A PublishSubject keeps no last value, so a listener that subscribes after refresh misses
     * that signal.
     */
    private val updSubject = PublishSubject.create<Unit>()

    val updateObservable: Observable<Unit> get() = updSubject

    fun refresh() = updSubject.onNext(Unit)

    /**
     * Nullable arguments, such as searchString, valueFrom, valueTo and filter, go to the service
     * as they are, so the service decides what a null means.
     */
    fun getBalanceLeaderboard(
        offset: Int, limit: Int, searchString: String?, order: String, valueFrom: Long?, valueTo: Long?, filter: String?,
    ): Single<RatingsBean> =
        RatingService.getBalanceLeaderboard(offset, limit, searchString, order, valueFrom, valueTo, filter)

    fun getTeamBalanceLeaderboard(
        offset: Int, limit: Int, searchString: String?, order: String, valueFrom: Long?, valueTo: Long?, filter: String?,
    ): Single<TeamRatingsBean> =
        RatingService.getTeamBalanceLeaderboard(offset, limit, searchString, order, valueFrom, valueTo, filter)
}
