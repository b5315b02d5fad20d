package by.valrerex.domain.usecases.profile

import by.valrerex.domain.models.profile.Country

interface GetCountriesUseCase {
    /** [needPrice] asks for each country's moving price (a user who has a country moves). */
    suspend operator fun invoke(needPrice: Boolean): List<Country>
}
