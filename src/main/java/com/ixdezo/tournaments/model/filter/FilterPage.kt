/*
 * Declares three fixed filter pages: Tournament, Calendar and TournamentTable.
 */
package com.ixdezo.tournaments.model.filter

enum class FilterPage {
    Tournament,
    Calendar,
    TournamentTable
}
