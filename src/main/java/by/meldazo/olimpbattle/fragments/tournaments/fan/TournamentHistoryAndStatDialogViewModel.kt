package by.meldazo.olimpbattle.fragments.tournaments.fan

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The tournament history and statistics filter dialog's view model: of it only its Hilt modules
 * are here (no dialog, layout or calls), so it is in the graph with only the filter's league
 * state written, which SeriesFilterItem shows; nothing opens the dialog.
 */
class TournamentHistoryAndStatDialogViewModel @Inject constructor() : ViewModel() {

    /** A league of the filter and whether it is chosen. */
    data class FilterItemViewState(val league: Int, val isChecked: Boolean)
}
