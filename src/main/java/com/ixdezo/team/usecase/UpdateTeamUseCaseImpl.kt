/*
 * Forwards a team update to TeamRepository unchanged: the five optional fields, any of which may
 * be null, go straight to updateTeam with no checks or defaults.
 */
package com.ixdezo.team.usecase

import com.ixdezo.team.model.PredictionsViewSettings
import com.ixdezo.team.repository.TeamRepository
import javax.inject.Inject

internal class UpdateTeamUseCaseImpl @Inject constructor(
    private val repository: TeamRepository,
) : UpdateTeamUseCase {

    override suspend fun invoke(
        name: String?,
        photoUri: String?,
        isLookingPlayers: Boolean?,
        locale: String?,
        predictionsViewSettings: PredictionsViewSettings?,
    ) {
        repository.updateTeam(name, photoUri, isLookingPlayers, locale, predictionsViewSettings)
    }
}
