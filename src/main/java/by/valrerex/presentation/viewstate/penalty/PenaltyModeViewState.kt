package by.valrerex.presentation.viewstate.penalty

/** A penalty loot mode the user can play. */
data class PenaltyModeViewState(
    val id: Long,
    val name: String,
)
