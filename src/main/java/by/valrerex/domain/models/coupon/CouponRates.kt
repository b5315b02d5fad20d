package by.valrerex.domain.models.coupon

import java.util.Date

/** What buying, selling and donating coupons cost now: a rate each, null where none is given. */
data class CouponRates(
    val purchase: Rate?,
    val sale: Rate?,
    val donation: Rate?,
) {
    /** Coins for one coupon, the commission in percent, and whether the operation is open. */
    data class Rate(
        val rate: Int,
        val commission: Int,
        val isAvailable: Boolean,
        val nextStartDate: Date?,
    )
}
