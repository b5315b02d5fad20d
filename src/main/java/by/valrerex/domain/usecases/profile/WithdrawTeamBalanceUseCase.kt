package by.valrerex.domain.usecases.profile

/** Pays coins out of the team's balance to members: each receiver is (user id, coins). */
interface WithdrawTeamBalanceUseCase {
    suspend operator fun invoke(teamId: Int, coinsToWithdraw: Int, coinsReceivers: List<Pair<Long, Int>>)
}
