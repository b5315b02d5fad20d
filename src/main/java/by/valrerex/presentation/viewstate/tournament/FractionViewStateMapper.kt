/*
 * Builds the fractions list in one mutable list, so each row's position is its index there.
 * mapFractionToString returns the name unchanged.
 */
package by.valrerex.presentation.viewstate.tournament

import by.valrerex.domain.models.tournaments.Fraction
import javax.inject.Inject

/** A fraction's leagues, each a header and its teams by place, as the fractions screen lists them. */
class FractionViewStateMapper @Inject constructor() {

    /** The filter's title of a fraction. */
    fun mapFractionToString(name: String): String = name

    operator fun invoke(fraction: Fraction, myTeamId: Long, showDetails: Boolean): List<FractionViewState> {
        val rows = mutableListOf<FractionViewState>()
        // Leagues go in ascending order; a tournament with no league sorts last but is labelled
        // league 0, so leagues null, 2 and 1 give headers 1, 2 and 0.
        fraction.tournaments.sortedBy { it.league ?: Int.MAX_VALUE }.forEach { tournament ->
            val league = tournament.league ?: 0
            // The list's size before the add is the new row's index, so after a first league with
            // three teams the second header gets position 4.
            rows += FractionViewState.Header(rows.size.toLong(), league, tournament.id, showDetails)
            tournament.contestants.sortedBy { it.position }.forEach { team ->
                rows += FractionViewState.Item(
                    position = rows.size.toLong(),
                    teamId = team.teamId,
                    name = team.name,
                    img = team.img.orEmpty(),
                    positionInLeague = team.position,
                    league = league,
                    isMyTeam = team.teamId.toLong() == myTeamId,
                    isShowTopPlaces = !showDetails,
                )
            }
        }
        return rows
    }
}
