package by.valrerex.presentation.ui.paid_promotion.item

import by.valrerex.legacy.presentation.databinding.ItemPaidPromotionStickyHeaderBinding
import by.valrerex.presentation.viewstate.paid_promotion.PromotionStickyHeaderViewState

/** Fills an auction section header: its timer text and its state line. */
interface HeaderBinderDelegate {
    fun ItemPaidPromotionStickyHeaderBinding.setTimerText(time: Long)

    fun ItemPaidPromotionStickyHeaderBinding.bindHeaderTimer(viewState: PromotionStickyHeaderViewState)
}
