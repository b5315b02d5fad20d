package by.valrerex.presentation.viewstate.penalty

import by.valrerex.presentation.ui.ladder.view.ViewCorner
import by.valrerex.presentation.ui.penalty.view.PenaltyGatesView

/** What a corner of the gates shows after the kick: its shot's result (none: not shot) and prize text. */
data class PenaltyGateResultViewState(
    val corner: ViewCorner,
    val shotResult: PenaltyGatesView.ShotResult?,
    val prize: String,
)
