/*
 * Groups purchase, sale and donation rates, each an optional CouponRateResponse that may be absent
 * or null.
 */
package by.valrerex.remote.model.coupon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetCouponsRatesResponse(

    @Json(name = "purchase")
    val purchase: CouponRateResponse?,

    @Json(name = "sale")
    val sale: CouponRateResponse?,

    @Json(name = "donation")
    val donation: CouponRateResponse?
)
