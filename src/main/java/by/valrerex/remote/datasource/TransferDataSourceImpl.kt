/*
 * Loads a fanclub's loan options from the remote transfer service and turns the response into
 * domain models. It also sends loan requests. map builds the result from three parts: the own
 * fanclub tagged with the response's top-level league name, a reduced summary of each league, and
 * the first fanclub marked as left. The service is created lazily and reused.
 */
package by.valrerex.remote.datasource

import by.valrerex.data.datasource.TransferDataSource
import by.valrerex.domain.models.transfer.FanclubWithLeagues
import by.valrerex.domain.models.transfer.League
import by.valrerex.domain.models.transfer.TransferFanclub
import by.valrerex.remote.model.transfer.FanclubResponse
import by.valrerex.remote.model.transfer.LoanLeaguesResponse
import by.valrerex.remote.model.transfer.MakeLoanRequest
import by.valrerex.remote.services.TransferService

import com.ixdezo.network.ServiceCreator

import javax.inject.Inject

class TransferDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator
) : TransferDataSource {

    private val transferService by lazy {
        serviceCreator.create(TransferService::class)
    }

    override suspend fun getFanclubsLoanCosts(fanclubId: Long): FanclubWithLeagues {
        return map(transferService.getFanclubsLoanCosts(fanclubId))
    }

    override suspend fun makeLoan(fromFanclubId: Long, toFanclubId: Long?) {
        // A null target is sent as 0L. fromFanclubId is not part of the request body.
        transferService.makeFanclubLoan(MakeLoanRequest(to = toFanclubId ?: 0L))
    }

    private fun map(loanLeaguesResponse: LoanLeaguesResponse): FanclubWithLeagues {
        return FanclubWithLeagues(
            fanclub = mapFanClub(loanLeaguesResponse.fanclub, loanLeaguesResponse.leagueName),
            leagues = loanLeaguesResponse.leagues.map { leagueResponse ->
                League(
                    name = leagueResponse.name,
                    img = leagueResponse.img.orEmpty(),
                    availableFansCount = leagueResponse.fanclubs.size
                )
            },
            leftFanclub = getLeftFanclub(loanLeaguesResponse)
        )

    }

    // First fanclub flagged as left across all leagues, with its league's name
    private fun getLeftFanclub(loanLeaguesResponse: LoanLeaguesResponse): TransferFanclub? {
        // The scan goes through leagues in list order, then through each league's fanclubs. The
        // return inside the lambdas is non-local, so it leaves getLeftFanclub at the first match.
        // Only an explicit true counts; a null or false flag is skipped.
        loanLeaguesResponse.leagues.forEach {
            it.fanclubs.forEach { fanclub ->
                if (fanclub.isLeftFanclub == true) {
                    return TransferFanclub(
                        fanclub.id,
                        fanclub.img,
                        fanclub.name,
                        fanclub.usersCount ?: 0,
                        fanclub.tournamentId,
                        fanclub.transferCost ?: 0,
                        it.name
                    )
                }
            }
        }
        // This is reached when the response has no leagues or no fanclub is flagged.
        return null
    }

    /**
     * A null usersCount or transferCost becomes 0. The league name comes from the caller, not from
     * the fanclub response.
     */
    private fun mapFanClub(fanclub: FanclubResponse, leagueName: String): TransferFanclub {
        return TransferFanclub(
            id = fanclub.id,
            img = fanclub.img,
            name = fanclub.name,
            usersCount = fanclub.usersCount ?: 0,
            tournamentId = fanclub.tournamentId,
            transferCost = fanclub.transferCost ?: 0,
            leagueName = leagueName
        )
    }
}
