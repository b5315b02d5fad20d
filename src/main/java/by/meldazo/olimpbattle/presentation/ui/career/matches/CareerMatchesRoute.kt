/*
 * Navigation route that takes a pair of Longs and returns a tournament with its fan club match
 * statistics; output is lateinit, so it must be set before any read.
 */
package by.meldazo.olimpbattle.presentation.ui.career.matches

import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.presentation.base.navigation.Route

class CareerMatchesRoute(
        override var input: Pair<Long, Long>,
) : Route<Pair<Long, Long>, Pair<TournamentBean, FanClubMatchStatisticBean>> {
    override lateinit var output: Pair<TournamentBean, FanClubMatchStatisticBean>
}
