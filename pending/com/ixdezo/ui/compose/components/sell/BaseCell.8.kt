package com.ixdezo.ui.compose.components.sell

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.theme.Theme

object BaseCell {
    private val CellMinimumHeight = 40.dp

    @Composable
    fun AvatarTextOption(
        modifier: Modifier = Modifier,
        title: String,
        avatar: String?,
        hasRoundCorners: Boolean = false,
        onClick: () -> Unit,
    ) {
        // This passes a null detail, so only the title is shown next to the default chevron.
        AvatarTextDetailOption(
            modifier = modifier,
            title = title,
            avatar = avatar,
            detail = null,
            hasRoundCorners = hasRoundCorners,
            onClick = onClick,
        )
    }

    @Composable
    fun AvatarTextDetailOption(
        modifier: Modifier = Modifier,
        @StringRes titleId: Int,
        avatar: String?,
        @StringRes detailId: Int?,
        @DrawableRes optionIconId: Int = R.drawable.system_chevron_right,
        hasRoundCorners: Boolean = false,
        onClick: () -> Unit,
    ) {
        val title = stringResource(id = titleId)
        // A null detailId means no detail text is shown.
        val detail = detailId?.let { stringResource(id = it) }
        val optionIcon = painterResource(id = optionIconId)

        AvatarTextDetailOption(
            modifier = modifier,
            title = title,
            avatar = avatar,
            detail = detail,
            optionIcon = optionIcon,
            hasRoundCorners = hasRoundCorners,
            onClick = onClick,
        )
    }

    @Composable
    fun AvatarTextDetailOption(
        modifier: Modifier = Modifier,
        title: String,
        avatar: String?,
        detail: String?,
        optionIcon: Painter? = painterResource(id = R.drawable.system_chevron_right),
        hasRoundCorners: Boolean = false,
        borderRadius: CornerBasedShape? = Theme.shapes.mediumRadius,
        onClick: () -> Unit,
    ) {
        // The clickable sits on the Surface, so the whole full-width cell reacts to taps,
        // including the padding.
        Surface(
            modifier = modifier
                .defaultMinSize(minHeight = CellMinimumHeight)
                .fillMaxWidth()
                .clickable(onClick = onClick),
            color = Theme.colors.backgroundContent,
        ) {
            // Only the inner content row is clipped, not the Surface, so the background and click
            // area stay rectangular. When hasRoundCorners is true, borderRadius must be non-null
            // or the !! throws.
            val contentModifier = if (hasRoundCorners) Modifier.clip(shape = borderRadius!!) else Modifier

            Row {
                // sizeIn comes before padding, so the 40dp minimum includes the 10dp vertical
                // padding. That leaves at least 20dp for the content.
                Row(
                    modifier = contentModifier
                        .sizeIn(
                            minHeight = CellMinimumHeight,
                        )
                        .weight(1f)
                        .padding(
                            horizontal = 16.dp,
                            vertical = 10.dp,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The empty avatar drawable shows while the image loads.
                    AsyncImage(
                        modifier = Modifier
                            .size(SellcoActionsAvatar.AvatarSize.rowHeight),
                        placeholder = painterResource(R.drawable.empty_avatar),
                        contentDescription = null,
                        model = avatar,
                        contentScale = SellcoActionsAvatar.AvatarContentScale,
                    )

                    Spacer(
                        modifier = Modifier.width(16.dp),
                    )

                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The title takes all remaining width, which pushes the detail and icon to
                        // the trailing edge.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = title,
                            style = Theme.typography.body.copy(
                                color = Theme.colors.textFirst,
                            ),
                        )

                        if (detail != null) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Spacer(
                                    modifier = Modifier.width(8.dp),
                                )

                                Text(
                                    modifier = Modifier.graphicsLayer {
                                        // The detail keeps the title's color and style and is
                                        // dimmed to half opacity by the layer alpha.
                                        alpha = 0.5f
                                    },
                                    text = detail,
                                    style = Theme.typography.body.copy(
                                        color = Theme.colors.textFirst,
                                    ),
                                )
                            }
                        }
                    }

                    // The 8dp spacer plus the icon's 8dp start padding leave 16dp before the 22dp
                    // icon.
                    if (optionIcon != null) {
                        Spacer(
                            modifier = Modifier.width(8.dp),
                        )

                        Icon(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .size(22.dp),
                            painter = optionIcon,
                            contentDescription = title,
                            tint = Theme.colors.textDots,
                        )
                    }
                }
            }
        }
    }

}
