/*
 * Groups one sport with its fractions and cup tournaments in a single value.
 */
package com.ixdezo.tournaments.model

import com.ixdezo.model.Sport

data class FractionsInfo(
    val sport: Sport,
    val fractions: List<Fraction>,
    val cupTournaments: List<CupTournament>
)
