/*
 * Loads team wallet refill dialog data with a use case, maps it to dialog arguments, and emits
 * them on a shared flow that the UI collects. Each call launches its own coroutine in the caller's
 * scope, so the work is cancelled along with that scope. Concurrent calls can emit more than once.
 */
package by.valrerex.presentation.ui.paid_promotion.item

import com.ixdezo.team.mapper.TeamWalletRefillingDialogDataMapper
import com.ixdezo.team.model.TeamWalletRefillingDialogArgs
import com.ixdezo.team.usecase.GetTeamWalletRefillingDialogUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PaidPromotionErrorHelperImpl @Inject constructor(
    private val getTeamWalletRefillingDialogArgs: GetTeamWalletRefillingDialogUseCase,
    private val teamWalletRefillingDialogDataMapper: TeamWalletRefillingDialogDataMapper,
) : PaidPromotionErrorHelper {

    /**
     * With no replay or buffer, emit suspends until every current collector has taken the value. A
     * value emitted while nobody collects is lost.
     */
    private val _refillDialogFlow = MutableSharedFlow<TeamWalletRefillingDialogArgs>()
    override val refillDialogFlow: SharedFlow<TeamWalletRefillingDialogArgs>
        get() = _refillDialogFlow

    override fun getTeamWalletRefillingArgs(scope: CoroutineScope) {
        scope.launch {
            // A null result from the use case emits nothing.
            getTeamWalletRefillingDialogArgs.invoke()?.let {
                _refillDialogFlow.emit(teamWalletRefillingDialogDataMapper.invoke(it))
            }
        }
    }
}
