package by.valrerex.presentation.viewstate.transactions

import by.valrerex.domain.models.coupon.CouponRates

import com.ixdezo.mapping.Mapper

import javax.inject.Inject

/** The rates as the dialog's state; the balances come from the team (the caller copies them in). */
class ManageCouponBalanceViewStateMapper @Inject constructor() : Mapper<CouponRates, ManageCouponBalanceViewState> {
    override fun invoke(from: CouponRates) = ManageCouponBalanceViewState(
        teamBalance = 0L,
        availableCoupons = 0L,
        purchase = from.purchase,
        sale = from.sale,
        donation = from.donation,
    )
}
