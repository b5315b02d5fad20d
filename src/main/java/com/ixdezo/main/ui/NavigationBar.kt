/*
 * Builds the app's bottom tab bar with five tabs, each indexed by its BottomNavScreens ordinal and
 * badged when its screen appears in badges. When a UserInfo is supplied, the profile tab shows
 * that user's photo, photo-badged if temporarily blocked, in place of the user icons. Selection,
 * tab clicks and the photo-tab click are passed straight through to BottomTabBar. A preview
 * renders the bar with default arguments.
 */
package com.ixdezo.main.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ixdezo.core.resources.figma.R
import com.ixdezo.core.resources.strings.R.string as strings
import com.ixdezo.main.BottomNavScreens
import com.ixdezo.main.BottomNavScreens.Activities
import com.ixdezo.main.BottomNavScreens.Menu
import com.ixdezo.main.BottomNavScreens.News
import com.ixdezo.main.BottomNavScreens.Profile
import com.ixdezo.main.BottomNavScreens.Tournaments
import com.ixdezo.model.UserInfo
import com.ixdezo.ui.compose.components.bars.BottomItem
import com.ixdezo.ui.compose.components.bars.BottomTabBar
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun NavigationBar(
    modifier: Modifier = Modifier,
    selectedMenu: Int,
    onMenuClick: (Int) -> Unit,
    superAdminState: UserInfo? = null,
    onSuperAdminClick: () -> Unit = {},
    badges: List<BottomNavScreens> = listOf(),
) {
    // Read once so the same color serves both the background modifier and contentBack.
    val backgroundContent = Theme.colors.backgroundContent
    // The background comes before the caller's modifier, so padding or size set by the caller
    // applies inside the colored area.
    BottomTabBar(
        Modifier.background(backgroundContent).then(modifier),
        items = remember(superAdminState, badges,) {
            // Remembered on superAdminState and badges only, so the item list is rebuilt when the
            // profile photo or badge set changes but not when the selected tab changes. Indices
            // come from enum ordinals, so reordering BottomNavScreens changes the index values
            // reported through onMenuClick.
            listOf(
                BottomItem.Item(
                    index = Activities.ordinal,
                    idActive = R.drawable.tabbar_activities_active,
                    idInactive = R.drawable.tabbar_activities,
                    labelRes = strings.tabbar_activity,
                    isBadged = badges.contains(Activities)
                ),
                BottomItem.Item(
                    index = News.ordinal,
                    idActive = R.drawable.tabbar_news_active,
                    idInactive = R.drawable.tabbar_news,
                    labelRes = strings.news_title,
                    isBadged = badges.contains(News),
                ),
                BottomItem.Item(
                    index = Tournaments.ordinal,
                    idActive = R.drawable.tabbar_tournament_active,
                    idInactive = R.drawable.tabbar_tournament,
                    labelRes = strings.tabbar_tournaments,
                    isBadged = badges.contains(Tournaments),
                ),
                if (superAdminState != null) BottomItem.PhotoItem(
                    index = Profile.ordinal,
                    image = superAdminState.photo,
                    isPhotoBadged = superAdminState.isTemporarilyBlocked,
                    labelRes = strings.tabbar_profile,
                    isBadged = badges.contains(Profile)
                ) else BottomItem.Item(
                    index = Profile.ordinal,
                    idActive = R.drawable.tabbar_user_active,
                    idInactive = R.drawable.tabbar_user,
                    labelRes = strings.tabbar_profile,
                    isBadged = badges.contains(Profile)
                ),
                BottomItem.Item(
                    index = Menu.ordinal,
                    idActive = R.drawable.tabbar_menu,
                    idInactive = R.drawable.tabbar_menu,
                    labelRes = strings.tabbar_menu,
                    isBadged = badges.contains(Menu)
                )
            )
        },
        selectedTabIndex = selectedMenu,
        onTabClick = onMenuClick,
        onSuperAdminClick = onSuperAdminClick,
        contentBack = backgroundContent
    )
}

/**
 * With no superAdminState or badges, the preview shows the plain profile icon, no badges, and
 * index 1 selected.
 */
@Preview
@Composable
private fun NavigationBarPreview() {
    // Wrapped in Theme because NavigationBar reads Theme.colors for its background.
    Theme {
        NavigationBar(
            Modifier.fillMaxWidth(),
            selectedMenu = 1,
            onMenuClick = {},
        )
    }
}
