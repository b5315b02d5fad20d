/*
 * Parcelable arguments for the team wallet refilling dialog; balance has no default, so every
 * caller must pass it.
 */
package com.ixdezo.team.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamWalletRefillingDialogArgs(
    val teamId: Int = 0,
    val balance: Long,
    val teamBalance: Long = 0,
    val isCaptain: Boolean = false,
    val reservedBalance: Long = 0
) : Parcelable
