package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.viewstate

import androidx.annotation.DrawableRes
import by.valrerex.domain.models.tournaments.LocStandings

/**
 * A pair of a loc play-off's stage: its group (the pair's number), its two sides (a player, a slot
 * still to be decided, or none) and up to three score columns.
 */
data class LocStageItemViewState(
    val group: Int,
    val participants: Pair<Participant?, Participant?>,
    val calendarId: Long?,
    val columns: List<ColumnsViewState>?,
    val tournamentMode: Int,
    val isFinalStage: Boolean
) : LocStandingItemViewState() {

    sealed class Participant {
        data class Player(
            val id: Long,
            @DrawableRes val placeholderResId: Int,
            val name: String,
            val subName: String?,
            val imgUrl: String?,
            val winner: WinnerState,
            val reward: String?,
            val description: String?,
            val fraction: LocStandings.Fraction?
        ) : Participant()

        /** A slot whose player is decided by an earlier pair. */
        data class Empty(
            @DrawableRes val placeholderResId: Int,
            val namePlaceholder: String
        ) : Participant()
    }

    enum class WinnerState { WINNER, LOOSER, UNKNOWN }

    /** One match's score: the first side's, the second side's, and whether it is being played. */
    data class ColumnsViewState(
        val firstValue: String,
        val secondValue: String,
        val isLive: Boolean
    )
}
