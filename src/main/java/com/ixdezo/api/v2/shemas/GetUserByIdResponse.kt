/*
 * Holds the payload that GetUserByIdResponseJsonAdapter reads and writes, with each property bound
 * to its snake_case key by @Json. The nullable types are lastLogin, balances, team, country and
 * buffsCount, and they may be null or absent. All other properties are required.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
class GetUserByIdResponse(
        @Json(name = "last_login") val lastLogin: Date?,
        @Json(name = "user") val user: UserInfoSchema,
        @Json(name = "balances") val balances: List<UserBalanceSchema>?,
        @Json(name = "fanclubs") val fanclubs: List<FanclubInfoSchema>,
        @Json(name = "team") val team: TeamInfoSchema?,
        @Json(name = "country") val country: CountryInfoSchema?,
        @Json(name = "community") val community: CommunitySchema,
        @Json(name = "tennis_info") val tennisInfo: TennisInfoSchema,
        @Json(name = "leaderboard_ratings") val leaderboardRatings: List<LeaderboardRatingSchema>,
        @Json(name = "buffs_count") val buffsCount: Int?
)
