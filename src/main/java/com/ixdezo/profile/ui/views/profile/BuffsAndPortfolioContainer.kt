/*
 * Renders profile cards for buffs and the stock portfolio, each showing a title, a status line and
 * an image on the right. The two public composables build a row of cards through the private Item,
 * passing the status line as a composable slot. Each slot shows real data only when not refreshing
 * and its values are non-null, and a placeholder otherwise. Both callers pass showShimmer false,
 * so the card-level loading flag is never set from this file.
 */
package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdezo.common.extensions.largeIconRes
import com.ixdezo.model.balance.Currency
import com.ixdezo.profile.ui.views.ShimmerContainer
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.compose.components.cards.CardWithShimmer
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular
import com.ixdezo.ui.compose.theme.getSemiBold
import com.ixdezo.core.resources.strings.R as CoreR
import com.ixdezo.profile.R as ProfileR

/**
 * Shows the buffs card and the portfolio card side by side, with no error branch, so null data and
 * refreshing look the same.
 */
@Composable
fun BuffsAndPortfolioContainer(
    modifier: Modifier = Modifier,
    onBuffsClick: () -> Unit,
    onPortfolioClick: () -> Unit,
    isRefreshing: Boolean = false,
    buffsCount: Int?,
    stockCount: Long?,
    stockCurrency: Currency?,
) {
    // Equal weights share the width after padding and spacing, e.g. 360 dp wide gives 360 - 32 - 8
    // = 320, so each card is 160 dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .defaultMinSize(minHeight = 60.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Item(
            modifier = Modifier.weight(1f),
            onClick = onBuffsClick,
            title = stringResource(id = CoreR.string.balance_section_buffs),
            image = painterResource(id = ProfileR.drawable.buffs),
            showShimmer = false,
            secondText = {
                if (!isRefreshing && buffsCount != null) {
                    // The count picks the locale's plural form and is also the format argument, so
                    // 1 and 5 can get different wording with the number filled in.
                    Text(
                        text = pluralStringResource(
                            id = CoreR.plurals.buffs_available,
                            count = buffsCount,
                            buffsCount
                        ),
                        color = Theme.colors.textAccent,
                        style = Theme.typography.body2.getRegular()
                    )
                } else {
                    // The end padding keeps the placeholder shorter than the card's text column.
                    ShimmerContainer(height = 14.dp, modifier = Modifier.padding(end = 48.dp))
                }
            },
        )
        Item(
            modifier = Modifier.weight(1f),
            onClick = onPortfolioClick,
            title = stringResource(id = CoreR.string.stocks_tab_portfolio),
            image = painterResource(id = ProfileR.drawable.portfolio),
            showShimmer = false,
            secondText = {
                if (!isRefreshing && stockCount != null && stockCurrency != null) {
                    // All three conditions must hold; if either value is null, the placeholder
                    // shows even when not refreshing.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The smart cast from the null check above lets the Long be formatted
                        // directly, with ',' passed to format.
                        Text(
                            text = stockCount.format(','),
                            color = Theme.colors.textAccent,
                            style = Theme.typography.body2.getRegular(),
                        )
                        // The currency icon has no content description, so only the number is
                        // announced.
                        Image(
                            painter = painterResource(id = stockCurrency.largeIconRes),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                } else {
                    // Same placeholder size as the buffs card, so both cards keep matching heights
                    // while loading.
                    ShimmerContainer(height = 14.dp, modifier = Modifier.padding(end = 48.dp))
                }
            },
        )
    }
}

/**
 * Shows only the buffs card, at the same width it has in the two-card row.
 */
@Composable
fun BuffsContainer(
    modifier: Modifier = Modifier,
    onBuffsClick: () -> Unit,
    isRefreshing: Boolean = false,
    buffsCount: Int?,
) {
    // Same row settings as the two-card layout, so the buffs card lines up when swapping between
    // them.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .defaultMinSize(minHeight = 60.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Same buffs card and null or refreshing rules as in BuffsAndPortfolioContainer.
        Item(
            modifier = Modifier.weight(1f),
            onClick = onBuffsClick,
            title = stringResource(id = CoreR.string.balance_section_buffs),
            image = painterResource(id = ProfileR.drawable.buffs),
            showShimmer = false,
            secondText = {
                if (!isRefreshing && buffsCount != null) {
                    Text(
                        text = pluralStringResource(
                            id = CoreR.plurals.buffs_available,
                            count = buffsCount,
                            buffsCount
                        ),
                        color = Theme.colors.textAccent,
                        style = Theme.typography.body2.getRegular()
                    )
                } else {
                    ShimmerContainer(height = 14.dp, modifier = Modifier.padding(end = 48.dp))
                }
            },
        )
        // The empty weighted Box takes the second half of the row, holding the buffs card at half
        // width instead of full width.
        Box(modifier = Modifier.weight(1f))
    }
}

/**
 * Lays out one clickable 60 dp card: a left column with the title and the caller's slot, and an
 * image on the right.
 */
@Composable
private fun Item(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title: String,
    image: Painter,
    showShimmer: Boolean,
    secondText: @Composable () -> Unit,
) {
    // The caller's modifier comes first, so weight applies before the fixed height and the click
    // covers the whole card.
    CardWithShimmer(
        isLoading = showShimmer,
        modifier = modifier
            .height(height = 60.dp)
            .clickable(onClick = onClick)
    ) {
        // The Box lets the text column and the image be placed on their own alignments inside the
        // same area.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // CenterStart overrides the Box's TopStart default, centering the text vertically in
            // the 60 dp card.
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .align(Alignment.CenterStart),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = Theme.colors.textBase,
                    style = Theme.typography.caption.getSemiBold()
                )
                // The slot is drawn 6 dp below the title.
                secondText()
            }
            // Drawn after the column, so the image sits on top if the two overlap, and it fills
            // the card's height at the top end.
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .fillMaxHeight()
            )
        }
    }
}
