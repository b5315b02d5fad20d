package com.ixdezo.team.usecase

import com.ixdezo.team.model.PredictionsViewSettings

/**
 * Declares a team update in which every field is optional and defaults to null, so callers pass
 * only the values they set.
 */
interface UpdateTeamUseCase {
    suspend operator fun invoke(
        name: String? = null,
        photoUri: String? = null,
        isLookingPlayers: Boolean? = null,
        locale: String? = null,
        predictionsViewSettings: PredictionsViewSettings? = null,
    )
}
