/*
 * Draws one separator entry of a timeline: a centered rounded pill holding an icon and a caption
 * taken from the separator's string resource. A full-width box paints the content background and
 * centers the pill. The pill's modifier chain adds a dashed line from drawDashedLine only when
 * hasSeparatorLine is false, and passes hasTopLine through to it.
 */
package com.example.buff_timeline.ui.items.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.semiBold
import com.example.buff_timeline.extensions.drawDashedLine
import com.example.buff_timeline.model.BaseTimeLine

@Composable
fun SeparatorItem(
    data: BaseTimeLine.Separator,
) {
    // Filling the width with the content color keeps the strip under the pill the same color
    // across the list, while contentAlignment centers the narrower pill.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.backgroundContent),
        contentAlignment = Alignment.Center,
    ) {
        // The two padding calls do different jobs: the first, before background, is an outer
        // margin outside the pill, and the second, after background, is the inner padding between
        // the pill's edge and its icon and text.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .background(
                    color = Theme.colors.backgroundBase,
                    shape = Theme.shapes.mediumRadius,
                )
                .padding(
                    start = 8.dp,
                    end = 12.dp,
                    top = 4.dp,
                    bottom = 4.dp,
                )
                // The dashed line is drawn only when no solid separator line is shown
                .let {
                    if (data.hasSeparatorLine.not()) {
                        it.then(it.drawDashedLine(data.hasTopLine))
                    } else {
                        it
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services skip this icon and announce
            // only the caption text.
            Icon(
                painter = painterResource(com.ixdezo.core.resources.figma.R.drawable.base_time_before_game),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Theme.colors.iconBase,
            )
            // Fixed 4dp gap between the 16dp icon and the caption.
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(data.textRes),
                style = Theme.typography.caption.semiBold.color(Theme.colors.textBase)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewSeparatorItem(data: BaseTimeLine.Separator) {
    Theme {
    }
}
