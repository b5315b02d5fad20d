package by.valrerex.domain.usecases.transactions

import by.valrerex.domain.models.transactions.Transaction

/** A page of a user's transactions, or of the team's when teamId is given. */
interface GetTransactionsUseCase {
    suspend operator fun invoke(
        userId: Int,
        teamId: Int?,
        type: String?,
        currencyGroup: String?,
        offset: Int,
        limit: Int,
    ): List<Transaction>
}
