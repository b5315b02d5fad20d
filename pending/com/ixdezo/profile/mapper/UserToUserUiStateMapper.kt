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
     * The third career flag is false here, unlike on the user's own profile. A null isFriend or
     * isFollower counts as false. Null balances give an empty list. The add-friend and
     * remove-friend flags are always opposites, so exactly one menu action shows.
     */
    override fun invoke(from: User): UserProfileUiState = UserProfileUiState(
        userInfo = from.user,
        team = from.team,
        country = from.country,
        friendsCounter = from.community.friendsCount,
        followersCounter = from.community.followersCount,
        isFriend = from.community.isFriend ?: false,
        isFollower = from.community.isFollower ?: false,
        lastLoginDate = from.lastLogin,
        careerData = mapCareer(Triple(from.fanclubs, from.tennisInfo, false)),
        leaderboardRatings = from.leaderboardRatings,
        balances = from.balances?.let { balancesListToBalancesSortedMapMapper(it) } ?: emptyList(),
        buffsCount = from.buffsCount,
        userMenuState = UserProfileUiState.UserMenuState(
            profileName = from.user.profileName,
            isAddFriend = !(from.community.isFriend ?: false),
            isRemoveFriend = from.community.isFriend ?: false,
        )
    )
}
