/*
 * Contract for loading team wallet refill dialog arguments in a scope the caller supplies and
 * publishing the result through a shared flow.
 */
package by.valrerex.presentation.ui.paid_promotion.item

import com.ixdezo.team.model.TeamWalletRefillingDialogArgs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

interface PaidPromotionErrorHelper {
    val refillDialogFlow: SharedFlow<TeamWalletRefillingDialogArgs>

    fun getTeamWalletRefillingArgs(scope: CoroutineScope)
}
