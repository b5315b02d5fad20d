/*
 * Draws a top navigation bar whose background and title follow a collapsed flag. When isCollapsed
 * is true, the background animates from transparent to the theme's content color, and a compact
 * title fades and scales in with the user's avatar, name and, for celebrities, a badge. One
 * animated color fills both the outer Box and the NavigationBar, so the two layers change
 * together. The caller supplies the collapse state, back-button visibility and trailing actions;
 * the only state held here is the color animation.
 */
package com.ixdezo.profile.ui.views.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.ixdezo.core.resources.figma.R
import com.ixdezo.model.UserInfo
import com.ixdezo.ui.compose.components.buttons.BackButton
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.semiBold

@Composable
fun CollapsedNavigationBar(
    modifier: Modifier = Modifier,
    isCollapsed: Boolean = false,
    showBackButton: Boolean = false,
    userInfo: UserInfo?,
    isFriend: Boolean,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // Flipping isCollapsed makes the color tween toward the new target instead of jumping; the
    // label only names the animation for tooling.
    val animatedColor by animateColorAsState(
        if (isCollapsed) Theme.colors.backgroundContent else Color.Transparent,
        label = "ColorAnimation"
    )
    // The background is applied before the caller's modifier, so any padding the caller passes
    // stays inside the colored area.
    Box(
        modifier = Modifier
            .background(animatedColor)
            .then(modifier)
            .fillMaxWidth()
    ) {
        if (isFriend) {
            AnimatedVisibility(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 48.dp)
                    .zIndex(1f),
                visible = !isCollapsed,
                enter = fadeIn() + scaleIn(),
                exit = scaleOut() + fadeOut()
            ) {
            }
        }

        // The title shows only while collapsed; when expanded it scales and fades out, leaving
        // just the leading and action slots.
        NavigationBar(
            title = {
                AnimatedVisibility(
                    visible = isCollapsed,
                    enter = fadeIn() + scaleIn(),
                    exit = scaleOut() + fadeOut()
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // With a null userInfo the row is laid out empty, so the collapsed bar
                        // shows no title content.
                        if (userInfo != null) {
                            AsyncImage(
                                model = userInfo.photo,
                                size = 16.dp,
                                placeholder = AsyncImage.Placeholder.Avatar
                            )
                            // The name is kept to one line and ellipsized, so a long name cannot
                            // push the row past the bar's width.
                            Text(
                                text = userInfo.profileName,
                                color = Theme.colors.textBase,
                                style = Theme.typography.subtitle1.semiBold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )

                            // The badge is added after the name only when isCelebrity reports true
                            // for the user's groups.
                            if (userInfo.groups.isCelebrity()) {
                                Image(
                                    painter = painterResource(R.drawable.base_celebrity_user),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp)
                                )
                            }
                        }
                    }
                }
            },
            leading = {
                if (showBackButton) {
                    // Only drawn when showBackButton is set; what a tap does is left to
                    // BackButton.
                    BackButton()
                }
            },
            actions = actions,
            backgroundColor = animatedColor
        )
    }
}
