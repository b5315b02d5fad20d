package com.ixdezo.api.v2.responses.missions

import com.ixdezo.api.v2.responses.common.PriceResponse
import com.squareup.moshi.Json
import java.util.Date

/**
 * A missions cup completed (a socket event's info), as its mapper reads it; the JSON names follow
 * the neighbouring socket response (BonusReceivedSocketResponse) and the mapper's messages
 * ("info.name"): no file gives them.
 */
class MissionCupCompletedResponse(
    @Json(name = "missionCupUserId") val missionCupUserId: Long?,
    @Json(name = "intervalType") val intervalType: String?,
    @Json(name = "name") val cupName: String?,
    @Json(name = "expirationDate") val expirationDate: Date?,
    @Json(name = "rewards") val rewards: List<PriceResponse>,
)
