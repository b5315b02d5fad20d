package by.meldazo.olimpbattle.domain.events.teams

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/** Tells a team's screens that its members changed, so each reloads: one event per team id. */
@Singleton
class TeamsBus @Inject constructor() {

    private val events = PublishSubject.create<Long>()

    fun listen(teamId: Long): Observable<Long> = events.filter { it == teamId }

    fun sendEvent(teamId: Long) = events.onNext(teamId)
}
