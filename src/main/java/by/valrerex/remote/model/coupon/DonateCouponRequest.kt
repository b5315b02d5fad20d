/*
 * Request with an amount, a coupon type and a target owner id, all required and non-null.
 */
package by.valrerex.remote.model.coupon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonateCouponRequest(

    @Json(name = "amount")
    val amount: Int,

    @Json(name = "couponType")
    val couponType: String,

    @Json(name = "toOwnerId")
    val toOwnerId: Int
)
