/*
 * Draws the trailing navigation bar buttons inside a RowScope. What appears depends on the type of
 * profile held in the screen state. The menu button passes that profile's menu state to
 * onMenuClick.
 */
package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Badge
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.figma.R
import com.ixdezo.profile.ui.state.ProfileScreenUiState
import com.ixdezo.ui.compose.components.buttons.BaseIconButton
import com.ixdezo.ui.compose.theme.Theme

internal class ProfileNavigationBarActions(
    private val profileUiState: ProfileScreenUiState,
    private val onOpenChatsClick: () -> Unit,
    private val messageCount: Int,
    private val onMenuClick: (ProfileScreenUiState.ProfileUiState.MenuState) -> Unit,
) {
    // Actions of the collapsed navigation bar: chats with unread badge (own profile only) and menu
    @Composable
    operator fun invoke(scope: RowScope) {
        // Any other profile type, or a null profile, skips this block, so only the menu button can
        // appear.
        if (profileUiState.profile is ProfileScreenUiState.MyProfileUiState) {
            // The box aligns the button to TopStart, while the badge sets its own BottomEnd
            // alignment, so the badge sits over the icon's corner.
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                BaseIconButton(
                    resId = R.drawable.base_chat,
                    onClick = onOpenChatsClick,
                )
                // A count of 0 or below hides the badge; the count is shown uncapped, so 120
                // renders as "120".
                if (messageCount > 0) {
                    Badge(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(start = 4.dp),
                        backgroundColor = Theme.colors.negativeBackground,
                        contentColor = Theme.colors.textWhite,
                    ) {
                        Text(text = messageCount.toString())
                    }
                }
            }
        }
        // The menu state is read when the button is clicked, not when it is drawn.
        if (profileUiState.profile != null) {
            BaseIconButton(
                resId = R.drawable.system_more,
                onClick = {
                    onMenuClick(profileUiState.profile.menu)
                },
            )
        }
    }
}
