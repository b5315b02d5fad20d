/*
 * One-shot suspend call that returns the user's mission cups as UI models.
 */
package com.ixdezo.missions.usecases

import com.ixdezo.missions.model.BaseMissionCup

interface GetUsersMissionsCupsResponseUseCase {
    suspend operator fun invoke(): List<BaseMissionCup>
}
