package com.ixdezo.profile.models

import com.ixdezo.model.TeamInfo
import com.ixdezo.model.TennisRatingInfo
import com.ixdezo.model.UserInfo
import com.ixdezo.model.balance.CurrencyBalance

data class Profile(
    val user: UserInfo,
    val team: TeamInfo?,
    val country: CountryInfo?,
    val fanclubs: List<FanclubInfo>,
    val tennisInfo: TennisRatingInfo?,
    val userAgreementAccepted: Boolean,
    val locale: String?,
    val theme: Theme,
    val buffsCount: Int,
    val stocksBalance: StocksBalance,
    val balances: List<CurrencyBalance>,
    val community: Community,
    val leaderboardRatings: List<LeaderboardRating>,
    val personalBuffsStatus: PersonalBuffsStatus,
)
