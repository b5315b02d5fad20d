/*
 * Contract for filling a rewards dialog binding from a StoreCardViewState with the supplied
 * LayoutInflater.
 */
package by.valrerex.presentation.ui.store

import android.view.LayoutInflater
import by.valrerex.legacy.presentation.databinding.DialogShopCardRewardsBinding
import by.valrerex.presentation.viewstate.store.StoreCardViewState

interface StoreRewardsDelegate {
    fun initRewards(
        layoutInflater: LayoutInflater,
        binding: DialogShopCardRewardsBinding,
        args: StoreCardViewState
    )
}
