/*
 * Declares the suspend calls for teams. They list players, check a balance, page teams, logs and
 * transactions, and change a team's coins through donations, balance updates, refunds and
 * withdrawals.
 */
package by.valrerex.data.datasource

import by.valrerex.domain.models.team.Team
import by.valrerex.domain.models.team.TeamLog
import by.valrerex.domain.models.transactions.Transaction

import com.ixdezo.model.Price
import com.ixdezo.model.SimpleUser

interface TeamDataSource {

    suspend fun getTeamPlayers(
        id: Int
    ): List<SimpleUser>

    suspend fun checkTeamBalance(
        teamId: Int,
        balance: Price
    ): Boolean

    suspend fun getTeams(
        limit: Int,
        offset: Int,
        search: String?
    ): List<Team>

    /**
     * filters may be null, and it is passed as a nullable list of plain strings.
     */
    suspend fun getTeamLogs(
        teamId: Int,
        offset: Int,
        limit: Int,
        filters: List<String>?
    ): List<TeamLog>

    /**
     * Every filter is nullable here, unlike getUserTransactions, where only searchString may be
     * null.
     */
    suspend fun getTeamTransactions(
        teamId: Int,
        type: String?,
        currency: String?,
        currencyGroup: String?,
        offset: Int,
        limit: Int,
        searchString: String?
    ): List<Transaction>

    suspend fun donateToTeam(
        teamId: Int,
        amount: Int
    )

    suspend fun updateTeamBalance(
        teamId: Int,
        amount: Int,
        isSplitted: Boolean?
    )

    suspend fun refundTeamTransaction(
        transactionId: Long,
        isTeam: Boolean
    )

    /**
     * Each receiver is a Long and Int pair; the Boolean result reports the outcome of the call.
     */
    suspend fun withdrawTeamBalance(
        teamId: Int,
        coinsToWithdraw: Int,
        coinsReceivers: List<Pair<Long, Int>>
    ): Boolean
}
