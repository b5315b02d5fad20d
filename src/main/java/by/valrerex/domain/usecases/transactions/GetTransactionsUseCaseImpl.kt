/*
 * Chooses team or user transactions by teamId: a non-null teamId calls getTeamTransactions and
 * ignores userId, otherwise getUserTransactions uses userId. Both calls pass null as the third and
 * last repository arguments.
 */
package by.valrerex.domain.usecases.transactions

import by.valrerex.domain.models.transactions.Transaction
import by.valrerex.domain.repository.TransactionsRepository

import javax.inject.Inject

class GetTransactionsUseCaseImpl @Inject constructor(
    private val repository: TransactionsRepository,
) : GetTransactionsUseCase {

    override suspend fun invoke(
        userId: Int, teamId: Int?, type: String?, currencyGroup: String?, offset: Int, limit: Int,
    ): List<Transaction> = if (teamId != null) {
        // Example: teamId 5 with userId 12 loads team 5's page, and userId 12 is not sent.
        repository.getTeamTransactions(teamId, type, null, currencyGroup, offset, limit, null)
    } else {
        repository.getUserTransactions(userId, type, null, currencyGroup, offset, limit, null)
    }
}
