/*
 * Collects uiState, banners and messageCount from ProfileViewModel and renders them with
 * ProfileScreen. Its callbacks lead to legacy routes, ProfileNavigation, the hosting
 * LegacyNavigator activity or view model actions. Most navigation needs data from the loaded
 * profile, so it does nothing while that data is null. The menu button opens one of two bottom
 * sheets chosen by the menu state's type, and the user menu can stack a donate or gift sheet on
 * top. getArgs builds the bundle used to open another user's profile.
 */
package com.ixdezo.profile.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixdezo.leaderboard.ui.LeaderboardDetailsFragment
import com.ixdezo.model.Sport
import com.ixdezo.navigation.LegacyNavigator
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.profile.ProfileNavigation
import com.ixdezo.profile.ui.modals.MyProfileMenuContentSheet
import com.ixdezo.profile.ui.modals.SendDonateSheet
import com.ixdezo.profile.ui.modals.SendGiftSheet
import com.ixdezo.profile.ui.modals.UserMenuContentSheet
import com.ixdezo.profile.ui.state.ProfileScreenUiState
import com.ixdezo.profile.ui.state.ProfileScreenUiState.MyProfileUiState
import com.ixdezo.profile.ui.state.ProfileScreenUiState.UserProfileUiState
import com.ixdezo.profile.ui.views.profile.ProfileScreen
import com.ixdezo.ui.compose.extensions.showAsBottomSheet
import com.ixdezo.ui.compose.theme.Theme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The profile tab (own profile) and another user's profile when opened with [getArgs].
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Hilt injection; used only for the friends and followers screens.
     */
    @Inject
    lateinit var profileNavigation: ProfileNavigation

    /**
     * viewModel.userId controls the back button and the chat action below.
     */
    private val viewModel: ProfileViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Lifecycle-aware collection stops while the fragment is below STARTED and resumes
        // afterward.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val banners by viewModel.banners.collectAsStateWithLifecycle()
        val messageCount by viewModel.messageCount.collectAsStateWithLifecycle()
        // Stays null until the profile's user info loads, so every callback guarded by it does
        // nothing before then.
        val shownUserId = uiState.profile?.userInfo?.id
        // The lambdas capture uiState from the current composition. Team ids are widened to Long
        // for legacy routes. The leaderboard opens only when the activity is a LegacyNavigator and
        // does nothing otherwise.
        ProfileScreen(
            profileUiState = uiState,
            messageCount = messageCount,
            bannersImg = banners,
            showBackButton = viewModel.userId != null,
            onMenuClick = ::showMenu,
            onTeamClick = { teamId -> legacyNavigate(LegacyRoute.TeamFragment(teamId.toLong())) },
            onCreateTeamClick = { legacyNavigate(LegacyRoute.Teams) },
            onNationalTeamClick = {
                uiState.profile?.country?.tournamentId?.let {
                    // Runs only when the profile's country has a tournamentId.
                    legacyNavigate(LegacyRoute.TournamentFragment(it))
                }
            },
            onJoinNationalTeamClick = { legacyNavigate(LegacyRoute.ProfileChooseCountry) },
            onBuffClick = { legacyNavigate(LegacyRoute.ChoosePersonalBuff) },
            onCurrencyClick = { group ->
                shownUserId?.let { legacyNavigate(LegacyRoute.Transactions(group, it, null)) }
            },
            onBuffsPortfolioClick = {
                shownUserId?.let { legacyNavigate(LegacyRoute.BuffsCollection(it)) }
            },
            onStocksPortfolioClick = { legacyNavigate(LegacyRoute.StocksPortfolio) },
            onCareerClick = { sport -> shownUserId?.let { openCareer(uiState, it, sport) } },
            onChooseGenderClick = { legacyNavigate(LegacyRoute.AtpWtaSelection) },
            onFriendsClick = {
                uiState.profile?.userInfo?.let { profileNavigation.navigateToFriends(it.id, it.profileName) }
            },
            onFollowersClick = {
                uiState.profile?.userInfo?.let { profileNavigation.navigateToFollowers(it.id, it.profileName) }
            },
            onOpenChatsClick = { legacyNavigate(LegacyRoute.Chats) },
            onLeaderboardClick = {
                shownUserId?.let {
                    (activity as? LegacyNavigator)?.navigateToFragment(LeaderboardDetailsFragment::class, LeaderboardDetailsFragment.getArgs(it.toLong()))
                }
            },
            onRefresh = viewModel::refresh,
            onDismissError = viewModel::dismissError,
        )
    }

    /**
     * Chooses a career route for the sport and navigates only when one could be built.
     */
    private fun openCareer(uiState: ProfileScreenUiState, userId: Int, sport: Sport) {
        val route = if (sport == Sport.Tennis) {
            // Tennis needs the gender stored in the profile's tennis career entry.
            val tennis = uiState.profile?.career?.get(Sport.Tennis)
                as? com.ixdezo.profile.ui.state.CareerUiState.Tennis
            // If the entry is missing or is not CareerUiState.Tennis, route stays null and no
            // navigation happens.
            tennis?.let { LegacyRoute.TennisCareer(userId, it.gender) }
        } else {
            // Every non-tennis sport goes to the fan club career with no further data needed.
            LegacyRoute.FanclubCareer(userId, sport)
        }
        route?.let { legacyNavigate(it) }
    }

    /**
     * The sheet is chosen by the menu state's runtime type, and each close lambda is passed on as
     * that sheet's close action.
     */
    private fun showMenu(menu: ProfileScreenUiState.ProfileUiState.MenuState) {
        // Only these two menu types open a sheet.
        when (menu) {
            is MyProfileUiState.ProfileMenuState -> showAsBottomSheet { close ->
                MyProfileMenuContentSheet(
                    menuState = menu,
                    onEditClick = { legacyNavigate(LegacyRoute.Settings) },
                    onAddLookingTeamClick = { viewModel.setLookingTeam(true) },
                    onRemoveLookingTeamClick = { viewModel.setLookingTeam(false) },
                    onCloseClick = close,
                )
            }

            is UserProfileUiState.UserMenuState -> showAsBottomSheet { close ->
                UserMenuContentSheet(
                    menuState = menu,
                    onDonateClick = {
                        showAsBottomSheet { closeSheet ->
                            SendDonateSheet(
                                balance = viewModel.myBalance.value,
                                onClose = closeSheet,
                                onDonateClick = viewModel::sendGift,
                                onRefundClick = viewModel::refund,
                            )
                        }
                    },
                    onLoginClick = viewModel::loginAsUser,
                    onSendMessageClick = {
                        viewModel.userId?.let { legacyNavigate(LegacyRoute.Chat(it)) }
                    },
                    onSendGiftClick = {
                        val user = viewModel.uiState.value.profile?.userInfo
                        showAsBottomSheet { closeSheet ->
                            SendGiftSheet(
                                recipientAvatar = user?.photo,
                                recipientName = user?.profileName.orEmpty(),
                                balance = viewModel.myBalance.value,
                                onClose = closeSheet,
                                onSendClick = viewModel::sendGift,
                            )
                        }
                    },
                    onFollowClick = viewModel::follow,
                    onUnfollowClick = viewModel::unfollow,
                    onCloseClick = close,
                )
            }
        }
    }

    /**
     * Builds arguments for opening someone else's profile rather than the profile tab.
     */
    companion object {
        /**
         * Stores userId under ProfileNavigation.UserIdKey, the key shared with ProfileNavigation.
         */
        fun getArgs(userId: Int): Bundle = bundleOf(ProfileNavigation.UserIdKey to userId)
    }
}

/**
 * Fills the available space with the theme's base background color, behind preview content.
 */
@Composable
private fun ApplicationBackground(content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Theme.colors.backgroundBase),
        content = content,
    )
}

/**
 * Renders once in light mode and once in dark mode.
 */
@Composable
@Preview("Light theme")
@Preview("Dark theme", uiMode = UI_MODE_NIGHT_YES)
private fun ProfileScreenPreview() {
    Theme {
        // Its content is empty, so the preview shows only the background.
        ApplicationBackground {
        }
    }
}
