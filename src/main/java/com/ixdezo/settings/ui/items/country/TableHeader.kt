/*
 * Draws the header row of a country table, with a country label at the start and a players label
 * at the end. An optional price label sits just before the players label.
 */
package com.ixdezo.settings.ui.items.country

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.semiBold

@Composable
fun TableHeader(
    modifier: Modifier = Modifier,
    hasEmigrationPrice: Boolean = false
) {
    // The Box stacks its children in one layer, so each label's place comes only from its
    // alignment and padding, not from order. Unaligned children default to the top start.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Text(
            text = stringResource(R.string.common_country),
            style = Theme.typography.overline.semiBold.color(Theme.colors.textBase),
        )

        // Price and players both align to CenterEnd. The fixed 60dp end padding keeps price clear
        // of the players label at that same edge.
        if(hasEmigrationPrice) {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 60.dp),
                text = stringResource(R.string.common_price),
                style = Theme.typography.overline.semiBold.color(Theme.colors.textBase),
            )
        }

        // The players label sits flush with the end, inside the Box's 16dp horizontal padding.
        Text(
            modifier = Modifier.align(Alignment.CenterEnd),
            text = stringResource(R.string.common_players),
            style = Theme.typography.overline.semiBold.color(Theme.colors.textBase),
        )
    }
}

/**
 * The preview enables price so all three labels show, and wraps them in Theme so typography and
 * colors resolve.
 */
@Preview
@Composable
private fun TableHeaderPreview() {
    Theme {
        TableHeader(
            hasEmigrationPrice = true
        )
    }
}
