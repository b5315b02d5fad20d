package by.valrerex.presentation.viewstate.transactions

import by.valrerex.domain.models.coupon.CouponRates

/** The team coupons' dialog: the team's coins and coupons and the operations' rates. */
data class ManageCouponBalanceViewState(
    val teamBalance: Long,
    val availableCoupons: Long,
    val purchase: CouponRates.Rate?,
    val sale: CouponRates.Rate?,
    val donation: CouponRates.Rate?,
)
