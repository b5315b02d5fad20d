/*
 * Converts a list of domain live events into view states one to one, keeping their order and
 * copying all fifteen fields of each event.
 */
package by.valrerex.presentation.viewstate.tournament

import by.valrerex.domain.models.tournaments.LiveEvents

import com.ixdezo.mapping.Mapper

import javax.inject.Inject

class LiveEventsViewStateMapper @Inject constructor() :
    Mapper<List<LiveEvents>, List<LiveEventsViewState>> {

    override fun invoke(entity: List<LiveEvents>): List<LiveEventsViewState> {
        // The arguments are positional, so their order must match the LiveEventsViewState
        // constructor's parameter order. An empty input gives an empty list.
        return entity.map { live ->
            LiveEventsViewState(
                live.id,
                live.club1Name,
                live.club2Name,
                live.img1,
                live.img2,
                live.score,
                live.date,
                live.sport,
                live.isProcessed,
                live.scoreDetail,
                live.status,
                live.time,
                live.leagueName,
                live.live,
                live.liveStreamUrl,
            )
        }
    }
}
