package by.meldazo.olimpbattle.fragments.tournaments.fan

/**
 * The tournament history and statistics filter dialog's view model: of it only its Hilt modules
 * are here (no dialog, layout or calls), so only the filter's league state is written, which
 * SeriesFilterItem shows.
 */
class TournamentHistoryAndStatDialogViewModel private constructor() {

    /** A league of the filter and whether it is chosen. */
    data class FilterItemViewState(val league: Int, val isChecked: Boolean)
}
