package com.ixdezo.team.model.settings

import com.ixdezo.team.model.PredictionsViewSettings

/** The user's own team as its settings screen shows it, with the values being edited. */
data class TeamSettingsState(
    val teamId: Int,
    val saved: TeamSettingsEditableState,
    val teamSettingsEditableState: TeamSettingsEditableState,
)

data class TeamSettingsEditableState(
    val name: String,
    val photo: String,
    val locale: String,
    val isLookingPlayers: Boolean,
    val predictionsViewSettings: PredictionsViewSettings,
    /** Something differs from the saved team and the name is not blank. */
    val isSaveEnabled: Boolean = false,
)
