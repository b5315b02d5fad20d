/*
 * Remote team data source that forwards each call to a v1 teams service, a v1 users service or a
 * v2 teams service and turns the network models into domain models with the injected mappers. Each
 * service is built lazily by the service creator on first use, so creating this class does not
 * create any service. The v2 service handles team listing, transaction history and balance checks,
 * while the v1 services handle the other operations.
 */
package by.valrerex.remote.datasource

import by.valrerex.data.datasource.TeamDataSource
import by.valrerex.domain.models.team.Team
import by.valrerex.domain.models.team.TeamLog
import by.valrerex.domain.models.transactions.Transaction
import by.valrerex.remote.mapper.team.TeamLogMapper
import by.valrerex.remote.mapper.team.TeamsMapper
import by.valrerex.remote.mapper.transactions.TransactionsMapper
import com.ixdezo.api.v1.model.team.DonateToTeamRequest
import com.ixdezo.api.v1.model.transactions.WithdrawTeamBalanceRequest
import com.ixdezo.api.v1.model.common.StatusResponse
import com.ixdezo.api.v1.services.TeamsService
import com.ixdezo.api.v1.services.UsersService
import com.ixdezo.api.v2.services.TeamsService as TeamsServiceV2
import com.ixdezo.mapping.CurrencyEnumToStringMapper
import com.ixdezo.model.Price
import com.ixdezo.model.SimpleUser
import com.ixdezo.network.ServiceCreator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class TeamDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val teamsMapper: TeamsMapper,
    private val teamLogMapper: TeamLogMapper,
    private val transactionsMapper: TransactionsMapper,
    private val currencyEnumToStringMapper: CurrencyEnumToStringMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : TeamDataSource {

    /**
     * Kept as Lazy objects and read through value, so each service is created once, on its first
     * call.
     */
    private val userService = lazy { serviceCreator.create(UsersService::class) }
    private val teamsService = lazy { serviceCreator.create(TeamsService::class) }
    /**
     * Each player keeps only its id, photo and profile name.
     */
    override suspend fun getTeamPlayers(id: Int): List<SimpleUser> =
        teamsService.value.getTeamPlayers(id)
            .map { SimpleUser(it.id, it.photo, it.profileName) }

    /**
     * The whole v2 response is passed to the teams mapper in one call rather than mapped item by
     * item.
     */
    override suspend fun getTeams(limit: Int, offset: Int, search: String?): List<Team> =
        teamsMapper.invoke(teamServiceV2.getTeams(limit, offset, search))

    override suspend fun donateToTeam(teamId: Int, amount: Int) {
        teamsService.value.donateToTeam(teamId, DonateToTeamRequest(amount))
    }

    override suspend fun getTeamTransactions(
        teamId: Int,
        type: String?,
        currency: String?,
        currencyGroup: String?,
        offset: Int,
        limit: Int,
        searchString: String?
    ): List<Transaction> =
        teamServiceV2.getTeamTransactions(
            teamId,
            type,
            currency,
            currencyGroup,
            offset,
            limit,
            searchString
        )
            .map(transactionsMapper::mapFrom)

    /**
     * The flag picks the refunding service: true uses the teams service, false uses the users
     * service, with the same transaction id.
     */
    override suspend fun refundTeamTransaction(transactionId: Long, isTeam: Boolean) {
        if (isTeam) {
            teamsService.value.refundTransaction(transactionId)
        } else {
            userService.value.refundTransaction(transactionId)
        }
    }

    /**
     * The transactions mapper builds the request body from the amount and the split flag, which
     * may be null.
     */
    override suspend fun updateTeamBalance(teamId: Int, amount: Int, isSplitted: Boolean?) {
        teamsService.value.updateTeamBalance(
            teamId,
            transactionsMapper.mapTransactionUpdateRequest(amount, isSplitted)
        )
    }

    override suspend fun withdrawTeamBalance(
        teamId: Int,
        coinsToWithdraw: Int,
        coinsReceivers: List<Pair<Long, Int>>
    ): Boolean {
        // Receivers without a positive coin amount are left out of the request
        val request = WithdrawTeamBalanceRequest(
            coinsToWithdraw,
            coinsReceivers
                .filter { it.second > 0 }
                .map { (id, amount) -> WithdrawTeamBalanceRequest.CoinsReceiver(id, amount) }
        )
        // Returns true only for a SUCCESS status; for example, receivers (1, 5) and (2, 0) send
        // only (1, 5).
        return teamsService.value.withdrawTeamBalance(
            teamId,
            request
        ).status == StatusResponse.Status.SUCCESS
    }

    override suspend fun getTeamLogs(
        teamId: Int,
        offset: Int,
        limit: Int,
        filters: List<String>?
    ): List<TeamLog> {
        // The service takes filters before offset and limit, unlike this method's parameter order.
        return teamsService.value
            .getTeamLog(teamId, filters, offset, limit)
            .map(teamLogMapper::invoke)
    }

    /**
     * The currency enum is turned into a string before the call, and the result is the response's
     * isSuccess flag.
     */
    override suspend fun checkTeamBalance(teamId: Int, balance: Price): Boolean =
        teamServiceV2.checkTeamBalance(
            teamId,
            balance.amount,
            currencyEnumToStringMapper(balance.currency.type)
        ).isSuccess

    /**
     * Declared after its users, but the lazy delegate is set up during construction, so every
     * method can reach it.
     */
    private val teamServiceV2 by lazy { serviceCreator.create(TeamsServiceV2::class) }
}
