package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.viewstate

/** A row of a loc play-off's final page: a stage pair, a place's reward or a winner. */
abstract class LocStandingItemViewState
