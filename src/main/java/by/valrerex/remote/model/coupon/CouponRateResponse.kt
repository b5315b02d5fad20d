/*
 * Rate, commission and next start date may each be absent or null in JSON, while is_available must
 * be present.
 */
package by.valrerex.remote.model.coupon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class CouponRateResponse(

    @Json(name = "rate")
    val rate: Int?,

    @Json(name = "commission")
    val commission: Int?,

    @Json(name = "is_available")
    val isAvailable: Boolean,

    @Json(name = "next_start_date")
    val nextStartDate: Date?,
)
