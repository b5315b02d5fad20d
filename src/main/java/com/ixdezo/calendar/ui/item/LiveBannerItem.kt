/*
 * Draws a full-width tappable promo banner: a rounded card with a left-to-right gradient, two
 * lines of localized text in the top-left corner and a decorative image pinned to the right edge.
 * The Box supplies the shape, background and click handling, while the Column and Image are placed
 * inside it by alignment. Tapping anywhere on the card calls onBannerClick, which does nothing by
 * default.
 */
package com.ixdezo.calendar.ui.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.calendar.R
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

@Composable
internal fun LiveBannerItem(
    modifier: Modifier = Modifier,
    onBannerClick: () -> Unit = {},
) {
    // Modifier order matters here: padding comes before clip, so the 16dp horizontal and 8dp
    // vertical gap stays outside the rounded card, and clickable comes after clip and background,
    // so the press ripple is confined to the rounded shape. The gradient runs from
    // backgroundContent on the left, through a fully transparent accent, to opaque
    // backgroundAccent on the right.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            )
            .clip(shape = Theme.shapes.smallRadius)
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Theme.colors.backgroundContent,
                        Theme.colors.backgroundAccent.copy(alpha = 0f),
                        Theme.colors.backgroundAccent,
                    ),
                ),
            )
            .clickable(onClick = onBannerClick),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .align(alignment = Alignment.TopStart)
                .padding(
                    start = 12.dp,
                    top = 8.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = StringsR.string.shop_live_banner_text),
                style = Theme.typography.subtitle1.semiBold.color(color = Theme.colors.textAccent),
            )
            Spacer(modifier = Modifier.height(height = 2.dp))
            Text(
                text = stringResource(id = StringsR.string.shop_live_banner_text_additional),
                style = Theme.typography.caption.regular.color(color = Theme.colors.textSecondary),
            )
        }
        // Declared after the Column, so where the two overlap the image is drawn on top of the
        // text; the null contentDescription leaves it out of accessibility announcements.
        Image(
            modifier = Modifier
                .height(height = 52.dp)
                .align(alignment = Alignment.CenterEnd),
            painter = painterResource(id = R.drawable.img_live_specials),
            contentDescription = null,
        )
    }
}
