/*
 * Injectable use case that forwards amount and currency unchanged to
 * FinancesRepository.postShutteredBuffs, so completion or failure comes only from the repository.
 */
package by.valrerex.domain.usecases.finances

import by.valrerex.domain.repository.FinancesRepository
import javax.inject.Inject

class PostShutteredBuffsUseCaseImpl @Inject constructor(
    private val repository: FinancesRepository
) : PostShutteredBuffsUseCase {

    override suspend operator fun invoke(amount: Int, currency: String) {
        repository.postShutteredBuffs(amount, currency)
    }

}
