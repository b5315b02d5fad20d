/*
 * Loads fanclub transfer costs from TournamentService and maps them into domain models.
 * Transfer-cost responses are kept in a process-wide Cache keyed by fanclub id.
 * getFanclubWithLeagues always fetches and stores a response, while getFanclubByLeagueName reads
 * the stored entry and requests only when it is absent. A completed transfer or loan drops the
 * source fanclub's entry, and loan costs bypass the cache.
 */
package by.meldazo.olimpbattle.data.repository.transfer

import by.valrerex.domain.models.transfer.FanclubWithLeagues
import by.valrerex.domain.models.transfer.League
import by.valrerex.domain.models.transfer.TransferFanclub
import by.meldazo.olimpbattle.beans.tournament.transfers.FanclubTransferBean
import by.meldazo.olimpbattle.beans.tournament.transfers.TransferLeaguesBean
import by.meldazo.olimpbattle.domain.repository.transfer.TransferRepository
import by.meldazo.olimpbattle.network.services.TournamentService
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class TransferRepositoryImpl @Inject constructor() : TransferRepository {

    object Cache {

        private val fanclubs: HashMap<Long, TransferLeaguesBean> by lazy {
            hashMapOf()
        }

        @Synchronized
        fun add(id: Long, value: TransferLeaguesBean) {
            fanclubs[id] = value
        }

        @Synchronized
        fun get(id: Long): TransferLeaguesBean? {
            return fanclubs[id]
        }

        @Synchronized
        fun remove(id: Long) {
            fanclubs.remove(id)
        }
    }

    /**
     * The response is cached before mapping, so it stays stored even if mapping throws.
     */
    override fun getFanclubWithLeagues(fanclubId: Long): Single<FanclubWithLeagues> {
        return TournamentService.getFanclubTransferCosts(fanclubId)
            .doOnSuccess { Cache.add(fanclubId, it) }
            .map { map(it) }
    }

    /**
     * If no league equals leagueName exactly, first throws NoSuchElementException and the returned
     * Single errors; every fanclub found is tagged with the requested leagueName.
     */
    override fun getFanclubByLeagueName(
        fanclubId: Long,
        leagueName: String
    ): Single<List<TransferFanclub>> {
        // Cached response first; a missing entry errors and falls back to the network request
        return Single.create<TransferLeaguesBean> {
            // Cache.get returns null for a missing id; the null check throws, Single.create turns
            // that into an error, and the fallback below runs.
            runCatching {
                Cache.get(fanclubId)
            }.onSuccess { response ->
                it.onSuccess(response!!)
            }.onFailure { error ->
                error.let { throwable -> it.onError(throwable) }
            }
        }.onErrorResumeNext(
            TournamentService.getFanclubTransferCosts(fanclubId)
                .doOnSuccess { Cache.add(fanclubId, it) }
        ).map { response ->
            response.leagues.first { it.leagueName == leagueName }
        }.map { leagueResponse ->
            leagueResponse.fanclubs.map { mapFanClub(it, leagueName) }
        }
    }

    override fun getFanclubByLeagueNameForLoan(
        fanclubId: Long,
        leagueName: String
    ): Single<List<TransferFanclub>> {
        // Loan costs are not cached, so getFanclubByLeagueName is never served this response.
        return TournamentService.getFanclubTransferCostsForLoan(fanclubId)
            .map { response -> response.leagues.first { it.leagueName == leagueName } }
            .map { leagueResponse ->
                leagueResponse.fanclubs.map {
                    mapFanClub(it, leagueName)
                }
            }
    }

    /**
     * The cache is cleared only on success, so an error keeps the old entry; a cached entry for
     * toFanclubId is left as is.
     */
    override fun makeTransfer(fromFanclubId: Long, toFanclubId: Long): Completable {
        return TournamentService.makeFanclubTransfer(fromFanclubId, toFanclubId)
            .doOnComplete {
                Cache.remove(fromFanclubId)
            }
    }

    override fun makeLoan(fromFanclubId: Long, toFanclubId: Long): Completable {
        return TournamentService.makeFanclubLoan(fromFanclubId, toFanclubId)
            .doOnComplete {
                Cache.remove(fromFanclubId)
            }
    }

    /**
     * The main fanclub takes the response's top-level leagueName, while each League carries its
     * own fanclub count.
     */
    private fun map(transferLeaguesBean: TransferLeaguesBean): FanclubWithLeagues {
        return FanclubWithLeagues(
            mapFanClub(transferLeaguesBean.fanclub, transferLeaguesBean.leagueName),
            transferLeaguesBean.leagues.map {
                // A null image becomes an empty string; a league with 12 fanclubs gives a count of
                // 12.
                League(it.leagueName, it.img.orEmpty(), it.fanclubs.size)
            },
            getLeftFanclub(transferLeaguesBean)
        )
    }

    /**
     * Returns the first flagged fanclub, scanning leagues and then their fanclubs in order,
     * labeled with the league it was found in.
     */
    private fun getLeftFanclub(
        transferLeaguesBean: TransferLeaguesBean
    ): TransferFanclub? {
        transferLeaguesBean.leagues.forEach { league ->
            league.fanclubs.forEach {
                // The flag is nullable, so both null and false skip.
                if (it.isLeftFanclub == true) {
                    return TransferFanclub(
                        it.id,
                        it.img,
                        it.name,
                        it.usersCount ?: 0,
                        it.tournamentId,
                        it.transferCost,
                        league.leagueName
                    )
                }
            }
        }
        // Reached when nothing is flagged, including when leagues is empty.
        return null
    }

    /**
     * A null user count becomes 0.
     */
    private fun mapFanClub(fanclub: FanclubTransferBean, leagueName: String): TransferFanclub {
        return TransferFanclub(
            fanclub.id,
            fanclub.img,
            fanclub.name,
            fanclub.usersCount ?: 0,
            fanclub.tournamentId,
            fanclub.transferCost,
            leagueName
        )
    }
}
