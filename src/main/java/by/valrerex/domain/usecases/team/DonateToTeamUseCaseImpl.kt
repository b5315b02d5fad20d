/*
 * Hands the team id and amount to the transactions repository unchecked, so zero or negative
 * amounts reach it as given.
 */
package by.valrerex.domain.usecases.team

import by.valrerex.domain.repository.TransactionsRepository
import javax.inject.Inject

class DonateToTeamUseCaseImpl @Inject constructor(
    private val repository: TransactionsRepository,
) : DonateToTeamUseCase {
    override suspend fun invoke(teamId: Int, amount: Int) = repository.donateToTeam(teamId, amount)
}
