/*
 * Injectable implementation that hands each call straight to BannersRepository.getActiveBanners,
 * adding no filtering or mapping of its own.
 */
package by.valrerex.domain.usecases.banner

import by.valrerex.domain.repository.BannersRepository
import javax.inject.Inject

class GetBannersUseCaseImpl @Inject constructor(
    private val repository: BannersRepository
) : GetBannersUseCase {

    override suspend operator fun invoke() = repository.getActiveBanners()

}
