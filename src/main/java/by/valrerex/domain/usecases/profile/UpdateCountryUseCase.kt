/*
 * Callable use case that submits a country code string and returns a Boolean.
 */
package by.valrerex.domain.usecases.profile

interface UpdateCountryUseCase {

    suspend operator fun invoke(code: String): Boolean

}
