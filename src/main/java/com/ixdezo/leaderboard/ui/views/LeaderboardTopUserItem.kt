/*
 * Renders one 48dp leaderboard row from a user state, or a shimmering placeholder box when the
 * state is null. The outer Box stacks two layers: the clipped, clickable row background with its
 * content, and, for users whose state reports isTop, a 4dp accent bar drawn over it at the start
 * edge. The content row holds the position, the avatar, the name with an optional celebrity badge,
 * and the formatted value at the end. firstTop and lastTop are read only when that bar is drawn,
 * to choose which of its corners get rounded.
 */
package com.ixdezo.leaderboard.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixdezo.leaderboard.models.LeaderboardUserTopItemUiState
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.extensions.shimmer
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

/**
 * state is nullable because null is the loading case: that case shows only the shimmer and never
 * the row content or the top bar.
 */
@Composable
fun LeaderboardTopUserItem(
    state: LeaderboardUserTopItemUiState?,
    onUserClick: (id: Int) -> Unit,
    firstTop: Boolean,
    lastTop: Boolean,
) {
    // The lambda is keyed on state and onUserClick, so it is rebuilt only when either changes. The
    // placeholder still gets clickable, but a click there does nothing because the null check
    // skips onUserClick.
    val onClick: () -> Unit = remember(state, onUserClick) {
        {
            if (state != null) {
                onUserClick(state.id)
            }
        }
    }
    Box(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
    ) {
        // Both layers use this same height and clip, so the shimmer and the border follow the
        // row's rounded shape.
        val itemBackgroundModifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .clip(Theme.shapes.mediumRadius)
        Box(
            modifier = itemBackgroundModifier
                .then(
                    if (state == null) {
                        // The shimmer is applied only while the state is null, so a loaded row
                        // shows no shimmer.
                        itemBackgroundModifier.shimmer()
                    } else {
                        Modifier
                    }
                )
                .then(
                    if (state?.isMe() == true) {
                        // The gradient runs from fully transparent to the accent colour across the
                        // width. The current user's border fades in from the start edge and is
                        // strongest at the end.
                        val borderBrush = Brush.horizontalGradient(
                            listOf(Theme.colors.backgroundAccent.copy(alpha = 0f), Theme.colors.backgroundAccent)
                        )
                        Modifier.border(
                            width = 1.dp,
                            brush = borderBrush,
                            shape = Theme.shapes.mediumRadius
                        )
                    } else {
                        Modifier
                    }
                )
                .clickable(onClick = onClick)
        ) {
            if (state != null) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 8.dp, end = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The font shrinks as the absolute position grows, so the number fits the
                    // fixed 24dp column. For example, 42 uses body2, 512 uses caption, and 1234
                    // uses overline, which is also where the separator line breaks begin.
                    val typographyPosition = when (Math.abs(state.position)) {
                        in 0 until 100 -> Theme.typography.body2.regular
                        in 100 until 1000 -> Theme.typography.caption.regular
                        else -> Theme.typography.overline.regular
                    }
                    // Long positions wrap onto a new line after each thousands separator
                    Text(
                        text = state.position.format(',').replace(",", ",\n"),
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .align(Alignment.CenterVertically)
                            .width(24.dp),
                        color = Theme.colors.textBase,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = typographyPosition
                    )
                    // The avatar is held at 24dp, with the avatar placeholder shown for
                    // state.photo until it loads or when it fails.
                    AsyncImage(
                        state.photo,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        size = 24.dp,
                        placeholder = AsyncImage.Placeholder.Avatar
                    )
                    Spacer(Modifier.width(16.dp))
                    // This weighted Row and the weighted Spacer below share the width left over
                    // after the position, avatar and value are measured. A long name therefore
                    // gets at most half of that space and is ellipsized on one line.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = state.profileName,
                            color = Theme.colors.textBase,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = Theme.typography.body2.regular
                        )
                        // The celebrity badge sits 4dp after the name through spacedBy, and it is
                        // shown only when isCelebrity is true.
                        if (state.isCelebrity()) {
                            Image(
                                painter = painterResource(com.ixdezo.core.resources.figma.R.drawable.base_celebrity_user),
                                contentDescription = null,
                                modifier = Modifier.clip(Theme.shapes.mediumRadius)
                            )
                        }
                    }
                    Spacer(Modifier.weight(1f))
                    Text(
                        text = state.value.format(),
                        color = Theme.colors.textBase,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Theme.typography.body2.regular
                    )
                }
            }
        }
        // Declared after the background Box, so the bar draws on top of it at the Box's default
        // top-start alignment. fillMaxHeight gives it the full 48dp.
        if (state?.isTop() == true) {
            // firstTop is checked first, so a row flagged both first and last rounds only its top
            // corners. A row that is neither keeps square corners.
            val topCornersModifier = when {
                firstTop -> {
                    Modifier.clip(
                        RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp,
                        )
                    )
                }
                lastTop -> {
                    Modifier.clip(
                        RoundedCornerShape(
                            bottomEnd = 8.dp,
                            bottomStart = 8.dp,
                        )
                    )
                }
                else -> {
                    Modifier
                }
            }
            Box(
                modifier = Modifier.fillMaxHeight()
                    .width(4.dp)
                    .then(topCornersModifier)
                    .background(Theme.colors.positiveBackground)
            )
        }
    }
}
