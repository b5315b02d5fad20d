/*
 * Turns a Profile into a MyProfileUiState in a single expression. User, team, country, community
 * counts, ratings and stock balance fields are copied as they are, while career, balances and
 * personal buffs go through the three injected mappers.
 */
package com.ixdezo.profile.mapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.profile.models.Profile
import com.ixdezo.profile.ui.state.ProfileScreenUiState.MyProfileUiState
import javax.inject.Inject

class ProfileToProfileUiStateMapper @Inject constructor(
    private val profileBuffsViewStateMapper: ProfileBuffsViewStateMapper,
    private val mapCareer: FanclubsAndTennisInfoToCareerUiStateMapper,
    private val balancesListToBalancesSortedMapMapper: BalancesListToBalancesSortedMapMapper,
) : Mapper<Profile, MyProfileUiState> {
    /**
     * The career mapper gets true as the third element here, whereas UserToUserUiStateMapper
     * passes false. The menu's first flag is always true and the other two always disagree; for
     * example, isLookingTeam = true gives (true, false, true).
     */
    override fun invoke(from: Profile): MyProfileUiState = MyProfileUiState(
        userInfo = from.user,
        team = from.team,
        country = from.country,
        friendsCount = from.community.friendsCount,
        followersCount = from.community.followersCount,
        career = mapCareer(Triple(from.fanclubs, from.tennisInfo, true)),
        leaderboardRatings = from.leaderboardRatings,
        balances = balancesListToBalancesSortedMapMapper(from.balances),
        buffsCount = from.buffsCount,
        personalBuffsViewStates = profileBuffsViewStateMapper(from.personalBuffsStatus),
        stocksBalanceAmount = from.stocksBalance.totalBalance,
        stocksBalanceCurrency = from.stocksBalance.totalBalanceCurrency,
        menu = MyProfileUiState.ProfileMenuState(true, !from.user.isLookingTeam, from.user.isLookingTeam)
    )
}
