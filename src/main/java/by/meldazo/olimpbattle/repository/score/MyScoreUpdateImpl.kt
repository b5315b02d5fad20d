/*
 * Polling clock: refresh calls within 500 ms collapse into one, which restarts a timer that ticks
 * immediately and then every period seconds. Nothing ticks until refresh is first called.
 */
package by.meldazo.olimpbattle.repository.score

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class MyScoreUpdateImpl(period: Long): MyScoreUpdate {

    private val updSubject = PublishSubject.create<Unit>()
    private val timer = Observable.interval(0, period, TimeUnit.SECONDS)

    // Each refresh restarts the periodic timer; the stream is shared among subscribers
    private val observable = updSubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .switchMap {
                // map { } turns each Long tick count into Unit.
                timer.map { }
            }
            .publish()
            .refCount()

    override fun getUpdObservable() = observable

    override fun refresh() {
        updSubject.onNext(Unit)
    }
}
