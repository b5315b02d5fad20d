/*
 * Reads user and team transaction lists and changes team balances. User lists come from the v1
 * UsersService, and TransactionsMapper converts each item. Every team call is forwarded to
 * TeamDataSource, whose results are returned as they come.
 */
package by.valrerex.data.repository

import by.valrerex.data.datasource.TeamDataSource
import by.valrerex.domain.models.transactions.Transaction
import by.valrerex.domain.repository.TransactionsRepository
import by.valrerex.remote.mapper.transactions.TransactionsMapper

import com.ixdezo.api.v1.services.UsersService
import com.ixdezo.model.SimpleUser
import com.ixdezo.network.ServiceCreator

import javax.inject.Inject

/**
 * The users' transaction lists through the v1 users service, and the teams' lists and balance
 * moves through the team data source.
 */
class TransactionsRepositoryImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val transactionsMapper: TransactionsMapper,
    private val teamDataSource: TeamDataSource,
) : TransactionsRepository {

    /**
     * Lazy, so the service is created once, on the first user-transactions call, rather than when
     * the repository is injected.
     */
    private val usersService by lazy { serviceCreator.create(UsersService::class) }

    /**
     * A null searchString is sent as an empty string, while getTeamTransactions passes null
     * through. The other filters go out as given, and offset and limit page the list.
     */
    override suspend fun getUserTransactions(
        userId: Int, type: String?, currency: String?, currencyGroup: String?,
        offset: Int, limit: Int, searchString: String?
    ): List<Transaction> = usersService
        .getUserTransactions(userId, type, currency, currencyGroup, offset, limit, searchString.orEmpty())
        .map(transactionsMapper::mapFrom)

    override suspend fun getTeamTransactions(
        teamId: Int, type: String?, currency: String?, currencyGroup: String?,
        offset: Int, limit: Int, searchString: String?
    ): List<Transaction> =
        teamDataSource.getTeamTransactions(teamId, type, currency, currencyGroup, offset, limit, searchString)

    override suspend fun updateTeamBalance(teamId: Int, amount: Int, isSplitted: Boolean?) =
        teamDataSource.updateTeamBalance(teamId, amount, isSplitted)

    override suspend fun withdrawTeamBalance(teamId: Int, coinsToWithdraw: Int, coinsReceivers: List<Pair<Long, Int>>): Boolean =
        teamDataSource.withdrawTeamBalance(teamId, coinsToWithdraw, coinsReceivers)

    override suspend fun donateToTeam(teamId: Int, amount: Int) = teamDataSource.donateToTeam(teamId, amount)

    override suspend fun getTeamPlayers(teamId: Int): List<SimpleUser> = teamDataSource.getTeamPlayers(teamId)
}
