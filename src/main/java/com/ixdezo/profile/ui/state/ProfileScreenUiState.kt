/*
 * Holds the immutable state a profile screen renders: refresh and loading flags, an optional error
 * and an optional profile. The profile follows the ProfileUiState contract, which the two classes
 * declared here implement: another user's profile with relationship details, or the viewer's own
 * profile with buffs and a stock balance. Each narrows menu to its own menu class, so code holding
 * the concrete type gets that menu without a cast.
 */
package com.ixdezo.profile.ui.state

import com.ixdezo.model.Sport
import com.ixdezo.model.TeamInfo
import com.ixdezo.model.UserInfo
import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.model.balance.Currency
import com.ixdezo.model.balance.CurrencyBalance
import com.ixdezo.profile.models.CountryInfo
import com.ixdezo.profile.models.LeaderboardRating
import java.util.Date

/**
 * Every field has a default, so ProfileScreenUiState() means not loading, no profile and no error;
 * nothing here stops the flags and error being set together.
 */
data class ProfileScreenUiState(
    val isRefreshing: Boolean = false,
    val isLoading: Boolean = false,
    val profile: ProfileUiState? = null,
    val error: Throwable? = null,
) {
    interface ProfileUiState {
        val userInfo: UserInfo
        val team: TeamInfo?
        val country: CountryInfo?
        val friendsCount: Int?
        val followersCount: Int?
        val career: Map<Sport, CareerUiState>
        val leaderboardRatings: List<LeaderboardRating>
        /**
         * A list of pairs keeps the order of the groups and, unlike a map, allows the same group
         * more than once.
         */
        val balances: List<Pair<BalanceGroup, List<CurrencyBalance>>>
        val menu: MenuState

        /**
         * Empty marker; the menu options are defined only by the implementing classes.
         */
        interface MenuState
    }


    data class UserProfileUiState(
        override val userInfo: UserInfo,
        override val team: TeamInfo?,
        override val country: CountryInfo?,
        override val friendsCount: Int?,
        override val followersCount: Int?,
        val isFriend: Boolean,
        val isFollower: Boolean,
        val lastSeenDate: Date?,
        val buffsCount: Int?,
        override val career: Map<Sport, CareerUiState>,
        override val leaderboardRatings: List<LeaderboardRating>,
        override val balances: List<Pair<BalanceGroup, List<CurrencyBalance>>>,
        override val menu: UserMenuState
    ) : ProfileUiState {

        /**
         * Every action flag defaults to false, so a menu built from a title alone offers no
         * actions.
         */
        data class UserMenuState(
            val title: String,
            val isEnableSendMessage: Boolean = false,
            val isEnableSendGift: Boolean = false,
            val isEnableFollow: Boolean = false,
            val isEnableUnfollow: Boolean = false,
            val isEnableDonateAndRefund: Boolean = false,
            val isEnableLogin: Boolean = false
        ) : ProfileUiState.MenuState
    }

    /**
     * Unlike the other user's profile, buffsCount here is non-null.
     */
    data class MyProfileUiState(
        override val userInfo: UserInfo,
        override val team: TeamInfo?,
        override val country: CountryInfo?,
        override val friendsCount: Int?,
        override val followersCount: Int?,
        override val career: Map<Sport, CareerUiState>,
        override val leaderboardRatings: List<LeaderboardRating>,
        override val balances: List<Pair<BalanceGroup, List<CurrencyBalance>>>,
        val personalBuffsViewStates: PersonalBuffsViewState,
        val buffsCount: Int,
        val stocksBalanceAmount: Long,
        val stocksBalanceCurrency: Currency,
        override val menu: ProfileMenuState,
    ) : ProfileUiState {
        /**
         * Only editing is on by default; both looking-team options start off.
         */
        data class ProfileMenuState(
            val isEnableEditProfile: Boolean = true,
            val isEnableAddLookingTeam: Boolean = false,
            val isEnableRemoveLookingTeam: Boolean = false,
        ) : ProfileUiState.MenuState

    }

}
