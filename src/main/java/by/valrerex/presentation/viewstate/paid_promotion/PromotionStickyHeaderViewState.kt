package by.valrerex.presentation.viewstate.paid_promotion

import java.util.Date

/** The sticky header of an auction section: when it ends, whether it is a teams auction, whether it waits to start. */
data class PromotionStickyHeaderViewState(
    val endDate: Date?,
    val isTeamsAuction: Boolean,
    val isWaiting: Boolean,
)
