package by.valrerex.domain.repository

import by.valrerex.domain.models.transactions.Transaction
import com.ixdezo.model.SimpleUser

/**
 * A user's or a team's transactions, a page at a time, of a type and currency group, and the moves
 * of coins between the user and a team that make them.
 */
interface TransactionsRepository {

    suspend fun getUserTransactions(
        userId: Int,
        type: String?,
        currency: String?,
        currencyGroup: String?,
        offset: Int,
        limit: Int,
        searchString: String?
    ): List<Transaction>

    suspend fun getTeamTransactions(
        teamId: Int,
        type: String?,
        currency: String?,
        currencyGroup: String?,
        offset: Int,
        limit: Int,
        searchString: String?
    ): List<Transaction>

    suspend fun updateTeamBalance(teamId: Int, amount: Int, isSplitted: Boolean?)

    /** False when the server reports the payout failed. */
    suspend fun withdrawTeamBalance(teamId: Int, coinsToWithdraw: Int, coinsReceivers: List<Pair<Long, Int>>): Boolean

    suspend fun donateToTeam(teamId: Int, amount: Int)

    suspend fun getTeamPlayers(teamId: Int): List<SimpleUser>
}
