/*
 * Injectable use case that passes the code unchanged to ProfileRepository.updateCountry and
 * returns that call's Boolean as is.
 */
package by.valrerex.domain.usecases.profile

import by.valrerex.domain.repository.ProfileRepository
import javax.inject.Inject

class UpdateCountryUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository
) : UpdateCountryUseCase {

    override suspend operator fun invoke(code: String): Boolean = repository.updateCountry(code)

}
