/*
 * Provides Compose rows for a context menu, plus a 6dp spacer used to separate groups of rows.
 * Each row is a full-width, 44dp-high clickable box on the content background. Both row builders
 * pass their Appearance to getColor, which maps it to a private Colors pair read from Theme, so a
 * row's icon and text tint depend only on that enum. Callers stack these items themselves, and
 * nothing here holds state.
 */
package com.ixdezo.ui.compose.components.menu

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

object ContextMenu {

    @Composable
    fun TextMenuItem(
        text: String,
        modifier: Modifier = Modifier,
        appearance: Appearance = Appearance.Base,
        onClick: () -> Unit
    ) {
        // Modifier order matters here: clickable comes before padding, so the whole 44dp row
        // responds to taps and the 12dp padding only insets the text.
        Box(
            modifier = modifier
                .background(color = Theme.colors.backgroundContent)
                .height(44.dp)
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = text,
                color = getColor(appearance).textColor,
                style = Theme.typography.body1.regular
            )
        }
    }

    @Composable
    fun IconTextMenuItem(
        text: String,
        @DrawableRes iconId: Int,
        modifier: Modifier = Modifier,
        appearance: Appearance = Appearance.Base,
        showIcon: Boolean = true,
        onClick: () -> Unit
    ) {
        Box(
            modifier = modifier
                .background(color = Theme.colors.backgroundContent)
                .height(44.dp)
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(
                    horizontal = 12.dp,
                    vertical = 10.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // When showIcon is false, the text keeps its 32dp start padding, so it stays aligned
            // with rows that do show an icon.
            if (showIcon) {
                // The icon has no content description, because null is passed as the second
                // positional argument.
                Icon(
                    painter = painterResource(id = iconId),
                    null,
                    tint = getColor(appearance).iconColor
                )
            }
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 32.dp)
                    .align(Alignment.CenterStart),
                color = getColor(appearance).textColor,
                style = Theme.typography.body1.regular
            )
        }
    }

    @Composable
    fun Group() {
        Spacer(modifier = Modifier.height(6.dp))
    }

    /**
     * getColor is composable because it reads Theme.colors. Active and Negative use one color for
     * both icon and text, while Base tints the icon with textSecondary and the text with textBase.
     */
    @Composable
    private fun getColor(
        appearance: Appearance
    ) = when (appearance) {
        Appearance.Base -> Colors(
            iconColor = Theme.colors.textSecondary,
            textColor = Theme.colors.textBase
        )
        Appearance.Active -> Colors(
            iconColor = Theme.colors.backgroundAccent,
            textColor = Theme.colors.backgroundAccent
        )
        Appearance.Negative -> Colors(
            iconColor = Theme.colors.negativeBackground,
            textColor = Theme.colors.negativeBackground
        )
    }

    enum class Appearance {
        Base,
        Active,
        Negative
    }

    /**
     * Pairs the icon tint with the text tint, and TextMenuItem reads only textColor.
     */
    private data class Colors(
        val iconColor: Color,
        val textColor: Color,
    )
}
