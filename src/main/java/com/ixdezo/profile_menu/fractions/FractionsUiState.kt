package com.ixdezo.profile_menu.fractions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One sport's alliances block of the menu: its fractions and, from the sport's first cup, the cup
 * tournament and cup rating rows.
 */
data class FractionsUiState(
    @DrawableRes val iconId: Int,
    @StringRes val textId: Int,
    val fractions: List<Fraction>,
    val cupTournament: CupTournament?,
    val cupRating: CupRating?,
    val isExpanded: Boolean,
) {
    data class Fraction(
        val name: String,
        val img: String?,
        val tournamentId: Long,
    )

    data class CupTournament(val tournamentId: Long)

    data class CupRating(val competitionId: Long, val subSeasonId: Long)
}
