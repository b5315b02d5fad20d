package by.meldazo.olimpbattle.presentation.ui.awards.viewstate

/** A row of the awards list. */
interface AwardViewState
