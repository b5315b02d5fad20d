/*
 * Contract for fetching countries, with a flag for emigration prices.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.model.country.Country

interface GetCountriesUseCase {
    suspend operator fun invoke(needEmigrationPrice: Boolean): List<Country>
}
