package com.ixdezo.api.v2.shemas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The signed-in user's profile (GET v2/profile); team, country and tennis info may be null.
 */
@JsonClass(generateAdapter = true)
data class GetProfileResponse(
    @Json(name = "user_agreement_accepted") val userAgreementAccepted: Boolean,
    @Json(name = "locale") val locale: String,
    @Json(name = "theme") val theme: String,
    @Json(name = "personal_buffs_status") val personalBuffsStatus: PersonalBuffsStatusSchema,
    @Json(name = "user") val user: UserInfoSchema,
    @Json(name = "balances") val balances: List<UserBalanceSchema>,
    @Json(name = "fanclubs") val fanclubs: List<FanclubInfoSchema>,
    @Json(name = "team") val team: TeamInfoSchema?,
    @Json(name = "country") val country: CountryInfoSchema?,
    @Json(name = "community") val community: CommunitySchema,
    @Json(name = "leaderboard_ratings") val leaderboardRatings: List<LeaderboardRatingSchema>,
    @Json(name = "tennis_info") val tennisInfo: TennisInfoSchema?,
    @Json(name = "buffs_count") val buffsCount: Int?,
    @Json(name = "stocks_balance") val stocks: StocksBalanceSchema,
)
