package by.meldazo.olimpbattle.fragments.tournaments

import androidx.fragment.app.Fragment

import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean

/**
 * A tournament's match top (TournamentMatchTopViewModel). Only what its view model reads is here:
 * nothing in this version opens the screen, and no layout or binding of it is here.
 */
class TournamentMatchesTopFragment : Fragment() {

    /** A fan-club match whose statistics open: the match, its calendar and the team tournament. */
    data class EventTournament(
        val predictedMatch: Match,
        val fanClubMatch: FanClubMatchStatisticBean,
        val tournament: TournamentBean,
        val isTop: Boolean,
    )
}
