package by.valrerex.data.repository

import by.valrerex.domain.models.transactions.Transaction
import by.valrerex.domain.repository.TransactionsRepository
import by.valrerex.remote.mapper.transactions.TransactionsMapper

import com.ixdezo.api.v1.services.TeamsService
import com.ixdezo.api.v1.services.UsersService
import com.ixdezo.network.ServiceCreator

import javax.inject.Inject

/** The users' and teams' transaction lists from the v1 services. */
class TransactionsRepositoryImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val transactionsMapper: TransactionsMapper,
) : TransactionsRepository {

    private val usersService by lazy { serviceCreator.create(UsersService::class) }
    private val teamsService by lazy { serviceCreator.create(TeamsService::class) }

    override suspend fun getUserTransactions(
        userId: Int, type: String?, currency: String?, currencyGroup: String?,
        offset: Int, limit: Int, searchString: String?
    ): List<Transaction> = usersService
        .getUserTransactions(userId, type, currency, currencyGroup, offset, limit, searchString.orEmpty())
        .map(transactionsMapper::mapFrom)

    override suspend fun getTeamTransactions(
        teamId: Int, type: String?, currency: String?, currencyGroup: String?,
        offset: Int, limit: Int, searchString: String?
    ): List<Transaction> = teamsService
        .getTeamTransactions(teamId, type, currency, currencyGroup, offset, limit, searchString.orEmpty())
        .map(transactionsMapper::mapFrom)
}
