package com.ixdezo.api.v2.shemas.challenges

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The rewards created for an achieved level (POST v2/challenges/levels/{userLevelId}/rewards).
 */
@JsonClass(generateAdapter = true)
data class ChallengeLevelRewardsSchema(
    @Json(name = "level_id") val levelId: Int,
    @Json(name = "placement_id") val placementId: Int,
    @Json(name = "xp") val xp: Int,
)

/**
 * What lay behind one corner of a kicked penalty: currency or a loot box.
 */
@JsonClass(generateAdapter = true)
data class KickPenaltyResponseSchema(
    @Json(name = "corner") val corner: String,
    @Json(name = "prize_type") val prizeType: String,
    @Json(name = "amount") val amount: Int?,
    @Json(name = "currency") val currency: CurrencyTypeWithGroupSchema?,
    @Json(name = "loot_box") val lootBox: UserLootBoxSchema?,
)

@JsonClass(generateAdapter = true)
data class UserLootBoxSchema(
    @Json(name = "user_loot_box_id") val userLootBoxId: Int,
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String,
    @Json(name = "is_opened") val isOpened: Boolean,
)

/**
 * How many challenge levels the user has achieved.
 */
@JsonClass(generateAdapter = true)
data class AchievedLevelsSchema(
    @Json(name = "achieved_levels_count") val achievedLevelsCount: Int,
)
