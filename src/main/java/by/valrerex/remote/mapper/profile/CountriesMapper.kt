/*
 * Turns the countries reply into a list of Country, one per entry, in the reply's order.
 */
package by.valrerex.remote.mapper.profile

import by.valrerex.domain.models.profile.Country
import com.ixdezo.api.v1.model.profile.CountriesResponse
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class CountriesMapper @Inject constructor() : Mapper<CountriesResponse, List<Country>> {
    /**
     * The country's price is taken from the reply's emigrationPrice. Every other field is copied
     * under the same name.
     */
    override fun invoke(from: CountriesResponse): List<Country> = from.countries.map {
        Country(
            code = it.code,
            name = it.name,
            img = it.img,
            playersCount = it.playersCount,
            price = it.emigrationPrice,
            conferenceName = it.conferenceName,
        )
    }
}
