/*
 * Builds the team settings screen's starting state from a Team. The same snapshot fills both the
 * saved and edited slots, so they start equal and saving starts disabled. A missing photo becomes
 * an empty string.
 */
package com.ixdezo.team.model.settings

import com.ixdezo.mapping.Mapper
import com.ixdezo.team.model.Team
import javax.inject.Inject

/** The team's saved settings, nothing edited yet. */
class TeamSettingsStateMapper @Inject constructor() : Mapper<Team, TeamSettingsState> {
    override fun invoke(from: Team): TeamSettingsState {
        val saved = TeamSettingsEditableState(
            name = from.team.name,
            photo = from.team.photo.orEmpty(),
            locale = from.team.locale,
            isLookingPlayers = from.team.isLookingPlayers,
            predictionsViewSettings = from.team.predictionViewSettings,
        )
        return TeamSettingsState(from.team.id, saved, saved)
    }
}
