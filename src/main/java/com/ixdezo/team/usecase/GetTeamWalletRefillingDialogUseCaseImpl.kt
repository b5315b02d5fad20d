/*
 * Builds the data for a team wallet refilling dialog by combining the team from GetMyTeamUseCase
 * with the profile from GetProfileUseCase. The team is read first, and the profile is fetched only
 * when a team exists, so no team means a null result and no profile call. Balances come from
 * extension properties imported from the profile and team model packages.
 */
package com.ixdezo.team.usecase

import com.ixdezo.model.TeamRole
import com.ixdezo.profile.models.balance
import com.ixdezo.profile.models.reservedBalance
import com.ixdezo.profile.usecases.GetProfileUseCase
import com.ixdezo.team.model.TeamWalletRefillingDialogData
import com.ixdezo.team.model.balance
import javax.inject.Inject

internal class GetTeamWalletRefillingDialogUseCaseImpl @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val getMyTeamUseCase: GetMyTeamUseCase,
) : GetTeamWalletRefillingDialogUseCase {
    override suspend fun invoke() =
        getMyTeamUseCase()?.let { team ->
            val profile = getProfileUseCase()
            TeamWalletRefillingDialogData(
                teamId = team.team.id,
                balance = profile.balance,
                teamBalance = team.balance,
                isCaptain = team.teamRelation.teamRole == TeamRole.Captain,
                reservedBalance = profile.reservedBalance,
            )
        }
}
