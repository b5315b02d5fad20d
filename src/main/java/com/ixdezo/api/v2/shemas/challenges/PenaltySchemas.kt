package com.ixdezo.api.v2.shemas.challenges

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The six targets of the penalty gates. */
enum class CornerSchema {
    @Json(name = "LEFT_TOP") LeftTop,
    @Json(name = "CENTER_TOP") CenterTop,
    @Json(name = "RIGHT_TOP") RightTop,
    @Json(name = "LEFT_BOTTOM") LeftBottom,
    @Json(name = "CENTER_BOTTOM") CenterBottom,
    @Json(name = "RIGHT_BOTTOM") RightBottom,
}

/**
 * POST v2/challenges/user-levels/{userLevelId}/rewards: the reward game of an achieved level
 * (its level, the placement of its prizes and the xp it gives).
 */
@JsonClass(generateAdapter = true)
data class ChallengeLevelRewardsResponseSchema(
    @Json(name = "level_id") val levelId: Int,
    @Json(name = "placement_id") val placementId: Int,
    @Json(name = "xp") val xp: Int,
)

/**
 * One target of POST v2/challenges/user-levels/{userLevelId}/kick-penalty: prize_type is
 * "CURRENCY", "LOOT_BOX" or "NONE".
 */
@JsonClass(generateAdapter = true)
data class KickPenaltyResponseSchema(
    @Json(name = "corner") val corner: CornerSchema,
    @Json(name = "prize_type") val prizeType: String,
    @Json(name = "amount") val amount: Int?,
    @Json(name = "currency") val currency: CurrencyTypeWithGroupSchema?,
    @Json(name = "loot_box") val lootBox: KickPenaltyLootBoxSchema?,
)

@JsonClass(generateAdapter = true)
data class KickPenaltyLootBoxSchema(
    @Json(name = "id") val id: Int,
    @Json(name = "amount") val amount: Int,
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String,
)
