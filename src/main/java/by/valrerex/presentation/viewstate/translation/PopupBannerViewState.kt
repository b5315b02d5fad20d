/*
 * Defines a closed set of popup banner kinds, each case carrying the view state or model that its
 * banner needs.
 */
package by.valrerex.presentation.viewstate.translation

import by.valrerex.presentation.ui.profile.items.BaseMissionsCupViewState
import by.valrerex.presentation.viewstate.bonus.BonusViewState
import by.valrerex.presentation.viewstate.missions.MissionCupBannerViewState
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import by.valrerex.presentation.viewstate.store.StorePurchaseViewState

import com.ixdezo.model.balance.BuffBalance

/**
 * Because the class is sealed, a when over these cases can be exhaustive, so adding a case makes
 * every such when handle it.
 */
sealed class PopupBannerViewState {

    data class ProcessBuff(val buffBalance: BalanceViewState.Currency) : PopupBannerViewState()

    /**
     * Unlike ProcessBuff, this carries the domain BuffBalance model rather than a mapped balance
     * view state.
     */
    data class ActivateBuff(val buffBalance: BuffBalance) : PopupBannerViewState()

    data class MissionCup(val banner: MissionCupBannerViewState) : PopupBannerViewState()

    data class UpdateMissionCup(val viewState: BaseMissionsCupViewState) : PopupBannerViewState()

    data class Translation(val translation: BofpTranslationViewState) : PopupBannerViewState()

    data class BonusReceived(val bonus: BonusViewState) : PopupBannerViewState()

    data class StorePurchaseUpdate(val viewState: StorePurchaseViewState) : PopupBannerViewState()
}
