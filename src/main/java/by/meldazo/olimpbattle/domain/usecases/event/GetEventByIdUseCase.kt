package by.meldazo.olimpbattle.domain.usecases.event

import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.network.services.EventsService
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/** A match by its id: its clubs, league, date and status. */
class GetEventByIdUseCase @Inject constructor() {
    suspend operator fun invoke(eventId: Long): MatchBean = EventsService.getEventById(eventId.toInt()).await()
}
