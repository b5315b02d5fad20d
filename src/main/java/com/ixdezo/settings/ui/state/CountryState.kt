/*
 * Holds a country list, empty by default, plus a hasEmptySearch flag that starts false.
 */
package com.ixdezo.settings.ui.state

import com.ixdezo.settings.model.country.Country

data class CountryState(
    val countries: List<Country> = listOf(),
    val hasEmptySearch: Boolean = false
)
