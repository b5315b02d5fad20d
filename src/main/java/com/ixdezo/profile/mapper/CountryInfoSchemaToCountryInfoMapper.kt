/*
 * Copies the country schema's four fields into CountryInfo unchanged and without checks, so a null
 * image or tournament id passes through as null.
 */
package com.ixdezo.profile.mapper

import com.ixdezo.api.v2.shemas.CountryInfoSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.profile.models.CountryInfo
import javax.inject.Inject

class CountryInfoSchemaToCountryInfoMapper @Inject constructor() : Mapper<CountryInfoSchema, CountryInfo> {
    override fun invoke(from: CountryInfoSchema): CountryInfo =
        CountryInfo(code = from.code, name = from.name, img = from.img, tournamentId = from.tournamentId)
}
