package com.ixdezo.api.v2.responses.fanclub

import com.ixdezo.api.v2.responses.store.CurrencyWithAmountSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The buff slots of a match's two contestants, the buffs placed in them and the user's free count. */
@JsonClass(generateAdapter = true)
data class BuffsResponse(
    @Json(name = "contestant1_buff_slots") val contestant1BuffSlots: Int?,
    @Json(name = "contestant2_buff_slots") val contestant2BuffSlots: Int?,
    @Json(name = "contestant1_buffs") val contestant1Buffs: List<CurrencyWithAmountSchema>?,
    @Json(name = "contestant2_buffs") val contestant2Buffs: List<CurrencyWithAmountSchema>?,
    @Json(name = "your_available_buffs_count") val yourAvailableBuffsCount: Int?,
)
