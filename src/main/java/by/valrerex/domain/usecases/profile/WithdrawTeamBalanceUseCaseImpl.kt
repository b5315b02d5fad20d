package by.valrerex.domain.usecases.profile

import by.valrerex.domain.repository.TransactionsRepository
import javax.inject.Inject

class WithdrawTeamBalanceUseCaseImpl @Inject constructor(
    private val repository: TransactionsRepository,
) : WithdrawTeamBalanceUseCase {
    /** A payout the server reports as failed throws, as a refused one does. */
    override suspend fun invoke(teamId: Int, coinsToWithdraw: Int, coinsReceivers: List<Pair<Long, Int>>) {
        check(repository.withdrawTeamBalance(teamId, coinsToWithdraw, coinsReceivers)) { "Withdrawal failed" }
    }
}
