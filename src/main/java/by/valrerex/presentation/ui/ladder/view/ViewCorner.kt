package by.valrerex.presentation.ui.ladder.view

/** The six targets of the gates (PenaltyGatesView), one per ball view. */
enum class ViewCorner { LEFT_TOP, CENTER_TOP, RIGHT_TOP, LEFT_BOTTOM, CENTER_BOTTOM, RIGHT_BOTTOM }
