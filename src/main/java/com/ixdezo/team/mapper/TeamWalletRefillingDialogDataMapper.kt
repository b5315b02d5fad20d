/*
 * Copies the refill dialog's data field by field into the dialog's argument object; no value is
 * changed, checked or computed on the way.
 */
package com.ixdezo.team.mapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.team.model.TeamWalletRefillingDialogArgs
import com.ixdezo.team.model.TeamWalletRefillingDialogData
import javax.inject.Inject

/** The team wallet refill dialog's data as the dialog's arguments. */
class TeamWalletRefillingDialogDataMapper @Inject constructor() :
    Mapper<TeamWalletRefillingDialogData, TeamWalletRefillingDialogArgs> {
    override fun invoke(from: TeamWalletRefillingDialogData) = TeamWalletRefillingDialogArgs(
        teamId = from.teamId,
        balance = from.balance,
        teamBalance = from.teamBalance,
        isCaptain = from.isCaptain,
        reservedBalance = from.reservedBalance,
    )
}
