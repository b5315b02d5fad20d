/*
 * Turns a countries response into Country models, one per entry in the same order, passing each
 * field positionally; no entries give an empty list.
 */
package com.ixdezo.settings.mapper

import com.ixdezo.api.v1.model.profile.CountriesResponse
import com.ixdezo.mapping.Mapper
import com.ixdezo.settings.model.country.Country
import javax.inject.Inject

class CountriesResponseToCountryMapper @Inject constructor() : Mapper<CountriesResponse, List<Country>> {
    override fun invoke(from: CountriesResponse): List<Country> = from.countries.map {
        Country(it.code, it.name, it.img, it.playersCount, it.conferenceName, it.emigrationPrice)
    }
}
