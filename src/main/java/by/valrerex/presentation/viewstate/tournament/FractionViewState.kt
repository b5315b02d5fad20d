package by.valrerex.presentation.viewstate.tournament

import by.valrerex.presentation.common.decorators.Positionable

/**
 * A row of a fraction's list (the tournament menu's fractions): a league's header, a team with
 * its place in the league, or the cups promotion legend under the list. [position] is the row's
 * place in the whole list, which the own-row decorator compares.
 */
sealed class FractionViewState : Positionable {
    abstract val position: Long

    data class Header(
        override val position: Long,
        val league: Int,
        val tournamentId: Long,
        val isShowDetails: Boolean,
    ) : FractionViewState()

    data class Item(
        override val position: Long,
        val teamId: Int,
        val name: String,
        val img: String,
        val positionInLeague: Int,
        val league: Int,
        val isMyTeam: Boolean,
        val isShowTopPlaces: Boolean,
    ) : FractionViewState()

    data object Legend : FractionViewState() {
        override val position: Long = Long.MAX_VALUE
    }
}
