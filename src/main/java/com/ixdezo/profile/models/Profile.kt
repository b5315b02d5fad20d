package com.ixdezo.profile.models

import com.ixdezo.model.TeamInfo
import com.ixdezo.model.TennisRatingInfo
import com.ixdezo.model.UserInfo
import com.ixdezo.model.balance.Currency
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

/** The coin balance; no coin entry gives 0 (as Team.balance). */
val Profile.balance: Long
    get() = balances.firstOrNull { it.currency.type == Currency.Coin }?.balance ?: 0L

/** The coins held back (e.g. by open bids) of the coin balance. */
val Profile.reservedBalance: Long
    get() = balances.firstOrNull { it.currency.type == Currency.Coin }?.reservedBalance ?: 0L
