package com.ixdezo.search.navigation

/**
 * How other screens open the search: LegacyRoute.Search's type is the index of the result type
 * the search starts on (the order of the search's filter).
 */
object SearchNavigation {

    enum class SearchType(val index: Int) {
        Teams(0), Tournaments(1), Users(2),
    }
}
