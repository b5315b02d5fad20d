package by.valrerex.remote.model.coupon

import com.squareup.moshi.Json

/** The answer to a coupon buy, sale, donation or conversion. */
data class CouponOperationResponse(@Json(name = "success") val success: Boolean) {
    fun isSuccess() = success
}
