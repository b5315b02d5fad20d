/*
 * Declares the tournament list data source: paged sources for active, completed and joined
 * tournaments, each narrowed by an optional search string, plus a filter stream, a filter setter,
 * a refresh and an update stream.
 */
package by.meldazo.olimpbattle.repository.tournament

import androidx.paging.PagingSource

import by.meldazo.olimpbattle.beans.filter.FilterBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean

import io.reactivex.Observable

interface TournamentListRepository {

    fun getActiveTournaments(searchString: String?): PagingSource<Int, TournamentBean>
    fun getCompletedTournaments(searchString: String?): PagingSource<Int, TournamentBean>
    fun getJoinedTournaments(searchString: String?): PagingSource<Int, TournamentBean>
    fun refresh()
    fun getFilterObservable(): Observable<FilterBean>
    fun setFilter(filter: FilterBean)
    fun getUpdateObservable(): Observable<Unit>
}
