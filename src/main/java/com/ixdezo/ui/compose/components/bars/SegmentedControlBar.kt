/*
 * Draws a horizontal bar of equally wide, clickable tabs inside a rounded surface, with thin
 * vertical dividers between neighbouring tabs. Base and Dark differ only in their default colours
 * and in the Appearance they pass to one private builder. That builder loops over the items and
 * renders each through SegmentedTabItem, which in turn uses ItemContent. Selection is not stored
 * here: the caller passes selectedIndex and gets the tapped index through onClick, so it must pass
 * the new index back for the highlight to move.
 */
package com.ixdezo.ui.compose.components.bars

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular
import com.ixdezo.ui.compose.theme.getSemiBold

object SegmentedControlBar {
    /**
     * A null counter shows no badge, while zero still shows "0"; showIndicator adds a short bar
     * under the tab's content.
     */
    data class Item(val title: String, val showIndicator: Boolean = false, val counter: Int? = null)

    private enum class Appearance { Base, Dark }

    /**
     * The bar has a fixed height, and dividers are shorter so they sit vertically centred inside
     * it.
     */
    private val SegmentedControlHeight = 40.dp
    private val DividerHeight = 16.dp

    @Composable
    fun Base(
        modifier: Modifier = Modifier,
        selectedIndex: Int = 0,
        items: List<Item> = emptyList(),
        backgroundColor: Color = Theme.colors.backgroundContent,
        dividerColor: Color = Theme.colors.backgroundBase,
        onClick: (Int) -> Unit = {}
    ) = SegmentedControlBar(
        modifier, selectedIndex, Appearance.Base, items, backgroundColor, dividerColor, onClick
    )

    /**
     * Dark swaps Base's default background and divider colours.
     */
    @Composable
    fun Dark(
        modifier: Modifier = Modifier,
        selectedIndex: Int = 0,
        items: List<Item> = emptyList(),
        backgroundColor: Color = Theme.colors.backgroundBase,
        dividerColor: Color = Theme.colors.backgroundContent,
        onClick: (Int) -> Unit = {}
    ) = SegmentedControlBar(
        modifier, selectedIndex, Appearance.Dark, items, backgroundColor, dividerColor, onClick
    )

    /**
     * selectedIndex is not range-checked; a value outside the item indices simply leaves no tab
     * selected. An empty list draws only the empty surface.
     */
    @Composable
    private fun SegmentedControlBar(
        modifier: Modifier,
        selectedIndex: Int,
        appearance: Appearance,
        items: List<Item>,
        backgroundColor: Color,
        dividerColor: Color,
        onClick: (Int) -> Unit = {}
    ) {
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .height(SegmentedControlHeight),
            shape = Theme.shapes.mediumRadius,
            color = backgroundColor
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .selectableGroup(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Keying remember on onClick and index keeps each tab's lambda across
                // recompositions; a caller that passes a new onClick instance each time gets new
                // lambdas each time.
                items.forEachIndexed { index, item ->
                    val itemClick = remember(onClick, index) {
                        { onClick.invoke(index) }
                    }
                    // weight(1f) splits the width left after the 1dp dividers equally. For
                    // example, three tabs share the width minus 2dp. Clipping before clickable
                    // keeps the touch ripple inside the rounded shape.
                    SegmentedTabItem(
                        item = item,
                        appearance = appearance,
                        selected = selectedIndex == index,
                        modifier = Modifier
                            .weight(1f)
                            .clip(Theme.shapes.mediumRadius)
                            .clickable(onClick = itemClick)
                    )

                    // Every tab except the last is followed by one divider, so n items give n-1
                    // dividers, and divider i sits between tab i and tab i+1.
                    if(index != items.size-1) {
                        Box(
                            modifier = Modifier
                                .height(DividerHeight)
                                .width(1.dp)
                                .align(Alignment.CenterVertically)
                                .background(
                                    if(appearance == Appearance.Dark) getDividerColor(selectedIndex, index, dividerColor)
                                    else dividerColor
                                )
                        )
                    }
                }
            }
        }
    }

    // Dividers on either side of the selected tab blend into the base background
    @Composable
    private fun getDividerColor(selectedIndex: Int, index: Int, color: Color) =
        when (index) {
            // With selectedIndex 2, dividers 1 and 2 take the base colour. With selectedIndex 0,
            // selectedIndex-1 is -1, so only divider 0 changes.
            selectedIndex, selectedIndex-1 -> Theme.colors.backgroundBase
            else -> color
        }

    @Composable
    private fun SegmentedTabItem(
        item: Item,
        appearance: Appearance,
        selected: Boolean,
        modifier: Modifier,
        backgroundColor: Color = Theme.colors.backgroundBase,
        primaryColor: Color = Theme.colors.backgroundAccent
    ) {
        // In Dark mode the selected tab is filled with backgroundContent and the others with
        // backgroundBase, and every tab gets a 1dp border in backgroundColor. Base mode adds
        // nothing, so the surface colour shows through.
        val borderColor = Theme.colors.backgroundContent
        val radius = Theme.shapes.mediumRadius

        Box(
            modifier = modifier
                .fillMaxSize()
                .then(
                    if(appearance == Appearance.Dark)
                        Modifier
                            .background(
                                color = if (selected) borderColor else backgroundColor,
                                shape = radius
                            )
                            .border(1.dp, backgroundColor, radius)
                    else Modifier
                )
        ) {
            ItemContent(item, selected, backgroundColor, primaryColor)

            // Box stacks children, so this 8dp by 2dp bar is drawn over the content, anchored at
            // the bottom centre and lifted 3dp by its padding.
            if (item.showIndicator) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(vertical = 3.dp)
                        .height(2.dp)
                        .width(8.dp)
                        .background(color = primaryColor)
                )
            }
        }
    }

    @Composable
    private fun ItemContent(
        item: Item,
        selected: Boolean,
        backgroundColor: Color,
        primaryColor: Color
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // maxLines = 1 keeps a long title on one line inside its equal-width tab.
            Text(
                text = item.title,
                color = if (selected) primaryColor else Theme.colors.textBase,
                style = Theme.typography
                    .subtitle2
                    .getSemiBold(),
                textAlign = TextAlign.Center,
                maxLines = 1
            )

            // When selected, the badge inverts its colours: it is filled with primaryColor and its
            // text uses backgroundColor. The fixed 16dp height with CircleShape and horizontal
            // padding turns multi-digit counts into a pill.
            item.counter?.let {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = it.toString(),
                    modifier = Modifier
                        .background(
                            color = if (selected) primaryColor else Theme.colors.backgroundSecondary,
                            shape = CircleShape
                        )
                        .height(16.dp)
                        .padding(horizontal = 4.dp),
                    color = if(selected) backgroundColor else Theme.colors.textSecondary,
                    style = Theme.typography
                        .body2
                        .getRegular(),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
