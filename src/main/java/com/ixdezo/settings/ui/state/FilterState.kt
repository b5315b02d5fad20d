/*
 * Holds countries grouped in a string-keyed map, with a count and selected index that both start
 * at zero.
 */
package com.ixdezo.settings.ui.state

import com.ixdezo.settings.model.country.Country

data class FilterState(
    val items: Map<String, List<Country>> = mapOf(),
    val countriesCount: Int = 0,
    val selectedIndex: Int = 0
)
