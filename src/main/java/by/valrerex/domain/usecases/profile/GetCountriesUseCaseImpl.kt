/*
 * Fetches the country list from ProfileRepository.
 */
package by.valrerex.domain.usecases.profile

import by.valrerex.domain.models.profile.Country
import by.valrerex.domain.repository.ProfileRepository
import javax.inject.Inject

class GetCountriesUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository
) : GetCountriesUseCase {
    /**
     * needPrice passes to the repository unchanged, and the repository's list is returned as is.
     */
    override suspend fun invoke(needPrice: Boolean): List<Country> = repository.getCountries(needPrice)
}
