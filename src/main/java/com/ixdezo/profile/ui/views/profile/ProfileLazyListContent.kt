/*
 * Fills a lazy list with the profile screen's rows in a fixed order, from one ProfileScreenUiState
 * and click callbacks held as constructor fields. invoke adds a header row, one row per banner and
 * a currency row. It then adds an optional buffs row chosen by the profile variant, followed by
 * leaderboard, career and community rows. The class holds no mutable state, so repeated calls add
 * the same rows.
 */
package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.lazy.LazyListScope
import com.ixdezo.banners.model.Banners
import com.ixdezo.model.Sport
import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.profile.ui.state.ProfileScreenUiState

/**
 * Callbacks pass unchanged to the rows that take them, and each row reads profileUiState directly.
 */
internal class ProfileLazyListContent(
    private val bannersImg: List<Banners>,
    private val profileUiState: ProfileScreenUiState,
    private val onAvatarClick: () -> Unit,
    private val onTeamClick: (Int) -> Unit,
    private val onCreateTeamClick: () -> Unit,
    private val onNationalTeamClick: () -> Unit,
    private val onJoinNationalTeamClick: () -> Unit,
    private val onBuffClick: () -> Unit,
    private val onBannerClick: (Banners) -> Unit,
    private val onCurrencyClick: (BalanceGroup) -> Unit,
    private val onStocksPortfolioClick: () -> Unit,
    private val onBuffsPortfolioClick: (Boolean) -> Unit,
    private val onLeaderboardClick: (Sport) -> Unit,
    private val onCareerClick: (Sport) -> Unit,
    private val onChooseGenderClick: () -> Unit,
    private val onFriendsClick: () -> Unit,
    private val onFollowersClick: () -> Unit
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            item {
                // The header is built as a function object and called at once with the item scope
                // as its argument.
                ProfileHeaderContent(
                    profileUiState = profileUiState,
                    onAvatarClick = onAvatarClick,
                    onTeamClick = onTeamClick,
                    onCreateTeamClick = onCreateTeamClick,
                    onNationalTeamClick = onNationalTeamClick,
                    onJoinNationalTeamClick = onJoinNationalTeamClick,
                    onBuffClick = onBuffClick
                )(this)
            }

            // Each banner gets its own item, so with two banners the header is item 0, the banners
            // are items 1 and 2, and currency is item 3.
            if (bannersImg.isNotEmpty()) {
                bannersImg.forEach { banners ->
                    item {
                        BannerItem(banner = banners, onBannerClick = onBannerClick)
                    }
                }
            }

            item {
                CurrencyItem(profileUiState = profileUiState, onCurrencyClick = onCurrencyClick)
            }

            // Read once and passed to the leaderboard, career and community rows.
            val profile = profileUiState.profile

            // An own profile always gets the portfolio row. Another user's profile gets a buffs
            // row only when buffsCount is non-null. Any other case adds no buffs row.
            if (profileUiState.profile is ProfileScreenUiState.MyProfileUiState) {
                item {
                    BuffsPortfolioItem(
                        onStocksPortfolioClick = onStocksPortfolioClick,
                        profileUiState = profileUiState,
                        onBuffsPortfolioClick = onBuffsPortfolioClick
                    )
                }
            } else if (profileUiState.profile is ProfileScreenUiState.UserProfileUiState &&
                profileUiState.profile.buffsCount != null
            ) {
                item {
                    BuffsItem(
                        profileUiState = profileUiState,
                        onBuffsPortfolioClick = onBuffsPortfolioClick
                    )
                }
            }

            // The last three rows are added for every profile variant, so the list always ends
            // with leaderboard, career and community.
            item {
                LeaderboardItem(
                    profile = profile,
                    profileUiState = profileUiState,
                    onLeaderboardClick = onLeaderboardClick

                )
            }

            item {
                CareerItem(
                    profile = profile,
                    profileUiState = profileUiState,
                    onCareerClick = onCareerClick,
                    onChooseGenderClick = onChooseGenderClick
                )
            }

            item {
                CommunityItem(
                    profile = profile,
                    profileUiState = profileUiState,
                    onFriendsClick = onFriendsClick,
                    onFollowersClick = onFollowersClick
                )
            }
        }
    }
}
