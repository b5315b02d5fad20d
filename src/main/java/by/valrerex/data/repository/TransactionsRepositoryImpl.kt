package by.valrerex.data.repository

import by.valrerex.domain.models.transactions.Transaction
import by.valrerex.domain.repository.TransactionsRepository
import by.valrerex.remote.mapper.transactions.TransactionsMapper

import com.ixdezo.api.v1.model.common.StatusResponse
import com.ixdezo.api.v1.model.team.DonateToTeamRequest
import com.ixdezo.api.v1.model.transactions.WithdrawTeamBalanceRequest
import com.ixdezo.api.v1.services.TeamsService
import com.ixdezo.api.v1.services.UsersService
import com.ixdezo.model.SimpleUser
import com.ixdezo.network.ServiceCreator

import javax.inject.Inject

/** The users' and teams' transaction lists and the team balance moves, through the v1 services. */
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

    override suspend fun updateTeamBalance(teamId: Int, amount: Int, isSplitted: Boolean?) =
        teamsService.updateTeamBalance(teamId, transactionsMapper.mapTransactionUpdateRequest(amount, isSplitted))

    override suspend fun withdrawTeamBalance(teamId: Int, coinsToWithdraw: Int, coinsReceivers: List<Pair<Long, Int>>): Boolean =
        teamsService.withdrawTeamBalance(
            teamId,
            WithdrawTeamBalanceRequest(coinsToWithdraw, coinsReceivers.map { (id, amount) -> WithdrawTeamBalanceRequest.CoinsReceiver(id, amount) }),
        ).status == StatusResponse.Status.SUCCESS

    override suspend fun donateToTeam(teamId: Int, amount: Int) =
        teamsService.donateToTeam(teamId, DonateToTeamRequest(amount))

    override suspend fun getTeamPlayers(teamId: Int): List<SimpleUser> =
        teamsService.getTeamPlayers(teamId).map { SimpleUser(it.id, it.photo, it.profileName) }
}
