/*
 * Pairs an integer amount with a coupon type string under same-named JSON keys.
 */
package by.valrerex.remote.model.coupon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuySellCouponRequest(

    @Json(name = "amount")
    val amount: Int,

    @Json(name = "couponType")
    val couponType: String
)
