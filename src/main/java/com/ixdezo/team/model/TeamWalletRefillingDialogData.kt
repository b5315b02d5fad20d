/*
 * Has the same fields and defaults as the dialog arguments, but is not Parcelable.
 */
package com.ixdezo.team.model

data class TeamWalletRefillingDialogData(
    val teamId: Int = 0,
    val balance: Long,
    val teamBalance: Long = 0,
    val isCaptain: Boolean = false,
    val reservedBalance: Long = 0
)
