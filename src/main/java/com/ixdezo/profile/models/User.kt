package com.ixdezo.profile.models

import com.ixdezo.model.TeamInfo
import com.ixdezo.model.TennisRatingInfo
import com.ixdezo.model.UserInfo
import com.ixdezo.model.balance.CurrencyBalance
import java.util.Date

/**
 * Another user's profile as the server shows it; balances are null when hidden from the viewer.
 */
data class User(
    val info: UserInfo,
    val team: TeamInfo?,
    val country: CountryInfo?,
    val fanclubs: List<FanclubInfo>,
    val tennisInfo: TennisRatingInfo?,
    val lastLogin: Date?,
    val balances: List<CurrencyBalance>?,
    val community: Community,
    val leaderboardRatings: List<LeaderboardRating>,
    val buffCount: Int?,
)
