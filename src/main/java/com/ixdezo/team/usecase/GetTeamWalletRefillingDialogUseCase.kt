package com.ixdezo.team.usecase

import com.ixdezo.team.model.TeamWalletRefillingDialogData

/**
 * Declares a suspending builder of wallet refilling dialog data, which may be null.
 */
fun interface GetTeamWalletRefillingDialogUseCase {
    suspend operator fun invoke(): TeamWalletRefillingDialogData?
}
