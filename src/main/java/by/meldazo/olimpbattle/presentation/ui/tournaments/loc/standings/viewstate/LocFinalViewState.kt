package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.viewstate

/** A loc play-off's final page: complete once its pairs are decided, its background and its rows. */
data class LocFinalViewState(
    val isComplete: Boolean,
    val bgUrl: String?,
    val items: List<LocStandingItemViewState>
)
