/*
 * Implements the country move by passing the code to the profile repository and returning its
 * success flag.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.repository.ProfileRepository
import javax.inject.Inject

internal class UpdateCountryUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : UpdateCountryUseCase {
    override suspend fun invoke(countryCode: String): Boolean = repository.updateCountry(countryCode)
}
