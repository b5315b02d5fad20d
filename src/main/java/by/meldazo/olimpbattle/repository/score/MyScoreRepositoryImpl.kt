/*
 * Match-detail repository that turns one-shot service requests into polling streams driven by
 * MyScoreUpdate. Most getters pass their Single to prepareObservable, which subscribes to it again
 * on each update tick and emits Result.Success or Result.Error, so a failed request does not end
 * the stream. getEventsScorers instead returns the service call unwrapped. refresh delegates to
 * the update source, which restarts polling.
 */
package by.meldazo.olimpbattle.repository.score

import by.meldazo.olimpbattle.network.services.EventsService
import by.meldazo.olimpbattle.network.services.MyScoreService
import com.ixdezo.common.result.Result
import io.reactivex.Single

class MyScoreRepositoryImpl(private val update: MyScoreUpdate): MyScoreRepository {

    override fun getOverview(matchId: Long) = prepareObservable(
            MyScoreService.getEventTimeline(matchId)
    )

    /**
     * toInt keeps only the low 32 bits, so an id above Int.MAX_VALUE is sent as a different
     * number.
     */
    override fun getMatchById(matchId: Long) = prepareObservable(
            EventsService.getEventById(matchId.toInt())
    )

    override fun getStats(matchId: Long) = prepareObservable(
            MyScoreService.getEventsStatistics(matchId)
    )

    override fun getLineups(matchId: Long) = prepareObservable(
            MyScoreService.getEventsLineups(matchId)
    )

    /**
     * When forwarded, the arguments are reordered: type moves ahead of limit and offset in the
     * service call.
     */
    override fun getH2H(
            matchId: Long,
            limit: Int,
            offset: Int,
            type: String?,
            isHome: Boolean?
    ) = prepareObservable(
            MyScoreService.getH2H(matchId, type, limit, offset, isHome)
    )

    override fun getTeamsTablesTotal(matchId: Long) = prepareObservable(
            MyScoreService.getTables(
                    matchId,
                    MyScoreService.TableType.TOTAL
            )
    )

    override fun getTeamsTablesAway(matchId: Long) = prepareObservable(
            MyScoreService.getTables(
                    matchId,
                    MyScoreService.TableType.AWAY
            )
    )

    override fun getTeamsTablesHome(matchId: Long) = prepareObservable(
            MyScoreService.getTables(
                    matchId,
                    MyScoreService.TableType.HOME
            )
    )

    override fun getEventsScorers(matchId: Long, limit: Int, offset: Int) =
            MyScoreService.getEventScorers(matchId, limit, offset)

    override fun getUpdObservable() = update.getUpdObservable()

    override fun getForm(matchId: Long) =
            prepareObservable(MyScoreService.getForm(matchId))

    override fun refresh() {
        update.refresh()
    }

    // Re-runs the request on every update tick, wrapping success and failure into Result
    private fun <T> prepareObservable(single: Single<T>) = update.getUpdObservable()
            .flatMap {
                // flatMap keeps earlier requests running while newer ticks start new ones, so a
                // slow response can be emitted after a newer one.
                single.map<Result<T>> { result -> Result.Success(result) }
                        .onErrorResumeNext { err -> Single.just(Result.Error(err)) }
                        .toObservable()
            }
}
