package by.valrerex.domain.repository

import by.valrerex.domain.models.transactions.Transaction

/** A user's or a team's transactions, a page at a time, of a type and currency group. */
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
}
