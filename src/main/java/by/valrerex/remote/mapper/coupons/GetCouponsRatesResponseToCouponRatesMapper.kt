/*
 * Maps the server's coupon rates answer to CouponRates, with one optional Rate for each operation.
 */
package by.valrerex.remote.mapper.coupons

import by.valrerex.domain.models.coupon.CouponRates
import by.valrerex.remote.model.coupon.CouponRateResponse
import by.valrerex.remote.model.coupon.GetCouponsRatesResponse

import com.ixdezo.mapping.Mapper

import javax.inject.Inject

/** The coupons' rates; a missing rate or commission is 0. */
class GetCouponsRatesResponseToCouponRatesMapper @Inject constructor() : Mapper<GetCouponsRatesResponse, CouponRates> {
    /**
     * An absent operation stays null rather than becoming a zeroed Rate.
     */
    override fun invoke(from: GetCouponsRatesResponse) = CouponRates(
        purchase = from.purchase?.let(::rate),
        sale = from.sale?.let(::rate),
        donation = from.donation?.let(::rate),
    )

    /**
     * For example, rate null and commission 5 give Rate(0, 5, ...); availability and next start
     * date pass as sent.
     */
    private fun rate(from: CouponRateResponse) =
        CouponRates.Rate(from.rate ?: 0, from.commission ?: 0, from.isAvailable, from.nextStartDate)
}
