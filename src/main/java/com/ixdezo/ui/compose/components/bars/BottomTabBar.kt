/*
 * Draws a fixed-height bottom navigation bar of equal-width tabs, each with an icon or avatar, a
 * one-line label and an optional badge dot. BottomTabBar lays the items out in a Row and hands
 * each one to NavigationItem. NavigationItem animates a 0 to 1 progress whenever selection
 * changes, blends the content color from it, and picks click handling by item kind. Photo items
 * are drawn by AvatarIcon, which dims and greys the image when locked and overlays a lock icon.
 * Clicks report the item's index to the caller, and a long press on the photo tab calls
 * onSuperAdminClick.
 */
package com.ixdezo.ui.compose.components.bars

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.components.coil.greyScaleColorFilter
import com.ixdezo.ui.compose.extensions.conditional
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

/**
 * Holds no selection state of its own: a click only calls onTabClick with the item's index, so the
 * highlight moves only when the caller recomposes with that index as selectedTabIndex.
 */
@Composable
fun BottomTabBar(
    modifier: Modifier = Modifier,
    items: List<BottomItem>,
    selectedTabIndex: Int,
    onTabClick: (Int) -> Unit,
    onSuperAdminClick: () -> Unit,
    contentBack: Color = Theme.colors.backgroundContent,
    selectedContentColor: Color = Theme.colors.iconBase,
    unselectedContentColor: Color = Theme.colors.iconSecondary,
    labelTextStyle: TextStyle = Theme.typography.overline.regular,
    elevation: Dp = 0.dp,
) {
    // Fills the width at BottomBarHeight; elevation defaults to 0dp, so the bar casts no shadow
    // unless a caller passes one.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(BottomBarHeight),
        color = contentBack,
        elevation = elevation,
    ) {
        // Each item takes weight(1f), so the width left after the 4dp gaps is split equally; four
        // items on a 360dp bar get (360 - 3 * 4) / 4 = 87dp each.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Tabs are identified by their item's index. A selectedTabIndex that no item has
            // selects no tab.
            items.forEach { item ->
                NavigationItem(
                    scope = this,
                    selected = selectedTabIndex == item.index,
                    item = item,
                    labelTextStyle = labelTextStyle,
                    selectedContentColor = selectedContentColor,
                    unselectedContentColor = unselectedContentColor,
                    onClick = { onTabClick(item.index) },
                    onAdminClick = onSuperAdminClick,
                )
            }
        }
    }
}

/**
 * The RowScope is passed in explicitly because weight can only be built inside that scope, and
 * this function is not itself a RowScope extension.
 */
@Composable
private fun NavigationItem(
    scope: RowScope,
    selected: Boolean,
    item: BottomItem,
    labelTextStyle: TextStyle,
    selectedContentColor: Color,
    unselectedContentColor: Color,
    onAdminClick: () -> Unit,
    onClick: () -> Unit,
) {
    // One unbounded ripple, tinted with the selected color, serves both click paths below.
    val ripple = ripple(
        bounded = false,
        color = selectedContentColor,
    )

    // Moves toward 1 when selected and toward 0 otherwise over 300ms; if selection flips
    // mid-animation, it continues from its current value rather than jumping.
    val animationProgress by animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        animationSpec = BottomNavigationAnimationSpec,
        label = "animationProgress",
    )

    // At progress 0.5 each color channel, alpha included, sits halfway between the unselected and
    // selected colors.
    val itemContentColor = lerp(unselectedContentColor, selectedContentColor, animationProgress)

    // The blended color is split into an opaque color and a separate alpha, because Material Icon
    // and Text combine both locals when drawing; a translucent theme color keeps its transparency
    // this way.
    CompositionLocalProvider(
        LocalContentColor provides itemContentColor.copy(alpha = 1f),
        LocalContentAlpha provides itemContentColor.alpha,
    ) {
        // weight is only reachable inside RowScope, hence with(scope).
        val itemModifier = with(scope) {
            Modifier
                .weight(1f)
                .fillMaxHeight()
        }

        // The photo tab additionally opens the admin entry on long press
        val selectableModifier = if (item is BottomItem.PhotoItem) {
            // Each branch remembers its own interaction source, which drives the ripple for that
            // tab.
            val interactionSource = remember { MutableInteractionSource() }
            // combinedClickable sets no selected semantics, so on this tab selection shows only
            // visually; a tap calls onClick and a long press calls onAdminClick.
            itemModifier.then(
                itemModifier.combinedClickable(
                    interactionSource = interactionSource,
                    indication = ripple,
                    role = Role.Tab,
                    onClick = onClick,
                    onLongClick = onAdminClick,
                )
            )
        } else {
            val interactionSource = remember { MutableInteractionSource() }
            // selectable exposes the selected flag with Role.Tab, so accessibility services can
            // tell which tab is current.
            itemModifier.then(
                itemModifier.selectable(
                    interactionSource = interactionSource,
                    indication = ripple,
                    selected = selected,
                    role = Role.Tab,
                    onClick = onClick,
                )
            )
        }

        // Children position themselves inside this Box: icon at the top centre, label at the
        // bottom centre, badge beside the icon.
        Box(
            modifier = selectableModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Item kinds other than Item and PhotoItem draw no icon, but they still get a label
            // and possibly a badge.
            when (item) {
                is BottomItem.Item -> {

                    // No tint is given, so the tint follows the animated content color, while the
                    // drawable swaps between the two resources as soon as selected changes.
                    Icon(
                        painter = painterResource(id = if (selected) item.selectedIconId else item.unselectedIconId),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = 8.dp)
                            .size(24.dp)
                    )
                }
                is BottomItem.PhotoItem -> AvatarIcon(this, selected, item)
                else -> {}
            }

            // The label is limited to one line and ends with an ellipsis when it is wider than the
            // tab.
            Text(
                text = stringResource(id = item.labelTextId),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 8.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = labelTextStyle.copy(textAlign = TextAlign.Center),
            )

            if (item.showBadge) {
                // The 12dp box (8dp dot plus a 2dp ring) starts centred and is shifted 12dp right,
                // so it sits on the right edge of the 24dp icon at the icon's top. The ring uses
                // the bar background color to separate the dot from the icon.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 8.dp)
                        .offset(x = 12.dp)
                        .background(color = Theme.colors.backgroundContent, shape = CircleShape)
                        .padding(2.dp)
                        .background(color = Theme.colors.iconAccent, shape = CircleShape)
                        .size(8.dp)
                )
            }
        }
    }
}

/**
 * Takes the parent BoxScope so the avatar can align itself inside NavigationItem's Box.
 */
@Composable
private fun AvatarIcon(scope: BoxScope, selected: Boolean, item: BottomItem.PhotoItem) {
    // The greyscale filter applies only to locked photos; unlocked ones are drawn in full color.
    val colorFilter = if (item.isLocked) greyScaleColorFilter else null
    with(scope) {
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The border is tied to selected and the 0.5 alpha to isLocked, and both use the same
            // small radius as the image clip.
            AsyncImage(
                model = item.photo,
                modifier = Modifier
                    .size(24.dp)
                    .conditional(
                        selected,
                        Modifier.border(
                            1.dp,
                            Theme.colors.iconAccent,
                            Theme.shapes.xSmallRadius,
                        ),
                    )
                    .conditional(
                        item.isLocked,
                        Modifier.alpha(0.5f),
                        Modifier.alpha(1f),
                    ),
                shape = Theme.shapes.xSmallRadius,
                placeholder = AsyncImage.Placeholder.Avatar,
                colorFilter = colorFilter,
            )

            // A 12dp lock sits on the avatar's bottom-end corner, with a background-colored fill
            // so it stays visible over the photo.
            if (item.isLocked) {
                Icon(
                    painter = painterResource(id = R.drawable.base_lock),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.BottomEnd)
                        .background(
                            color = Theme.colors.backgroundContent,
                            shape = Theme.shapes.xSmallRadius,
                        )
                        .padding(start = 2.dp, top = 2.dp),
                    tint = Theme.colors.iconSecondary,
                )
            }
        }
    }
}

/**
 * The Surface height, which fixes where the top-aligned icon and bottom-aligned label end up.
 */
private val BottomBarHeight = 56.dp

/**
 * Drives the selection color blend: 300ms, no delay, FastOutSlowIn easing.
 */
private val BottomNavigationAnimationSpec = tween<Float>(
    durationMillis = 300,
    delayMillis = 0,
    easing = FastOutSlowInEasing,
)
