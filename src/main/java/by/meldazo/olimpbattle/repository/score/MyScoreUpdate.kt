package by.meldazo.olimpbattle.repository.score

import io.reactivex.Observable

/**
 * Ticks that tell the match statistics screens to reload; refresh restarts the ticking.
 */
interface MyScoreUpdate {

    fun getUpdObservable(): Observable<Unit>

    fun refresh()
}
