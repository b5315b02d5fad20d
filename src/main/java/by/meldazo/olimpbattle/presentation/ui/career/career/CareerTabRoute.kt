/*
 * Declares the typed navigation routes of the career tab. Each subclass fixes the Route input and
 * output types and stores the input given to its constructor. Its output is lateinit and must be
 * assigned before it is read. Championships takes a Long, Statistics a pair of Longs, and
 * FanClubStatistics a Long with a fan club statistic view state.
 */
package by.meldazo.olimpbattle.presentation.ui.career.career

import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubStatisticFragment
import by.meldazo.olimpbattle.presentation.base.navigation.Route

sealed class CareerTabRoute<IN, OUT> : Route<IN, OUT> {

    class Championships(input: Long) : CareerTabRoute<Long, TournamentBean>() {
        override var input = input
        /**
         * Reading output before it is assigned throws UninitializedPropertyAccessException.
         */
        override lateinit var output: TournamentBean
    }

    class Statistics(input: Pair<Long, Long>) :
        CareerTabRoute<Pair<Long, Long>, Pair<TournamentBean, FanClubMatchStatisticBean>>() {
        override var input = input
        override lateinit var output: Pair<TournamentBean, FanClubMatchStatisticBean>
    }

    class FanClubStatistics(input: Pair<Long, FanClubStatisticFragment.ViewState>) :
        CareerTabRoute<Pair<Long, FanClubStatisticFragment.ViewState>, Pair<TournamentBean, FanClubStatisticFragment.ViewState>>() {
        override var input = input
        override lateinit var output: Pair<TournamentBean, FanClubStatisticFragment.ViewState>
    }
}
