/*
 * Builds a UserProfileUiState from a User. Nullable community flags default to false and nullable
 * balances to an empty list, and the follow menu is derived from friendship.
 */
package com.ixdezo.profile.mapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.profile.models.User
import com.ixdezo.profile.ui.state.ProfileScreenUiState.UserProfileUiState
import javax.inject.Inject

class UserToUserUiStateMapper @Inject constructor(
    private val mapCareer: FanclubsAndTennisInfoToCareerUiStateMapper,
    private val balancesListToBalancesSortedMapMapper: BalancesListToBalancesSortedMapMapper,
) : Mapper<User, UserProfileUiState> {
    /**
     * With isFriend null or false, follow is enabled and unfollow disabled; with isFriend true it
     * is the reverse, so exactly one is on. Null balances skip the mapper entirely. Career gets
     * false as the third element, and the menu title is the profile name.
     */
    override fun invoke(from: User): UserProfileUiState = UserProfileUiState(
        userInfo = from.info,
        team = from.team,
        country = from.country,
        friendsCount = from.community.friendsCount,
        followersCount = from.community.followersCount,
        isFriend = from.community.isFriend ?: false,
        isFollower = from.community.isFollower ?: false,
        lastSeenDate = from.lastLogin,
        career = mapCareer(Triple(from.fanclubs, from.tennisInfo, false)),
        leaderboardRatings = from.leaderboardRatings,
        balances = from.balances?.let { balancesListToBalancesSortedMapMapper(it) } ?: emptyList(),
        buffsCount = from.buffCount,
        menu = UserProfileUiState.UserMenuState(
            title = from.info.profileName,
            isEnableFollow = !(from.community.isFriend ?: false),
            isEnableUnfollow = from.community.isFriend ?: false,
        )
    )
}
