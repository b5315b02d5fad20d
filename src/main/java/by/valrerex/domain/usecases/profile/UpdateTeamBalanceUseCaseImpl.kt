/*
 * Tops up a team's balance through TransactionsRepository.
 */
package by.valrerex.domain.usecases.profile

import by.valrerex.domain.repository.TransactionsRepository
import javax.inject.Inject

class UpdateTeamBalanceUseCaseImpl @Inject constructor(
    private val repository: TransactionsRepository,
) : UpdateTeamBalanceUseCase {
    /**
     * This path always sends isSplitted, although the repository also accepts null.
     */
    override suspend fun invoke(teamId: Int, amount: Int, isSplitted: Boolean) =
        repository.updateTeamBalance(teamId, amount, isSplitted)
}
