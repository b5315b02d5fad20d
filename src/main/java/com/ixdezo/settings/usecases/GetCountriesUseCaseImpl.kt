/*
 * Implements the country lookup by passing the emigration price flag straight to the profile
 * repository and returning its list.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.model.country.Country

import com.ixdezo.settings.repository.ProfileRepository
import javax.inject.Inject

internal class GetCountriesUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : GetCountriesUseCase {
    override suspend fun invoke(needEmigrationPrice: Boolean): List<Country> = repository.getCountries(needEmigrationPrice)
}
