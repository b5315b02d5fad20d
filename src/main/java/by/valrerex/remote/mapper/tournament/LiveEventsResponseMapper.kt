/*
 * Maps each live event of a tournament to the domain LiveEvents one for one. Every field is copied
 * except sport, which is resolved against the Sport enum.
 */
package by.valrerex.remote.mapper.tournament

import by.valrerex.domain.models.common.Sport
import by.valrerex.domain.models.tournaments.LiveEvents
import com.ixdezo.api.v1.model.tournament.TournamentLiveEventsResponse
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

/** A tournament's live events in the server's order; a sport id the app does not know counts as all sports. */
class LiveEventsResponseMapper @Inject constructor() : Mapper<List<TournamentLiveEventsResponse>, List<LiveEvents>> {

    /**
     * The result has the same size and order as the input, and an empty list gives an empty list.
     */
    override fun invoke(from: List<TournamentLiveEventsResponse>): List<LiveEvents> = from.map {
        // For sport, the first Sport entry whose id equals the event's value wins, so two entries
        // with the same id would always resolve to the earlier one.
        LiveEvents(
            id = it.id,
            club1Name = it.club1Name,
            club2Name = it.club2Name,
            img1 = it.img1,
            img2 = it.img2,
            score = it.score,
            date = it.date,
            sport = Sport.entries.firstOrNull { sport -> sport.id == it.sport } ?: Sport.All,
            isProcessed = it.isProcessed,
            scoreDetail = it.scoreDetail,
            status = it.status,
            time = it.time,
            leagueName = it.leagueName,
            live = it.live,
            liveStreamUrl = it.liveStreamUrl,
        )
    }
}
