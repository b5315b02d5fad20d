package by.meldazo.olimpbattle.fragments.tournaments.playoff

import androidx.fragment.app.Fragment

/**
 * A play-off's match top (PlayoffMatchesTopViewModel). Only what its view model reads is here:
 * nothing in this version opens the screen, and no layout or binding of it is here.
 */
class TournamentPlayoffMatchesTopFragment : Fragment() {

    /** Which of the stage's matches the top lists: all of them or the completed ones. */
    enum class Type { ALL, COMPLETED }
}
