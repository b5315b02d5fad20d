/*
 * Shows a full-width row on the content background with a centered, localized message saying that
 * no buffs are activated. A preview renders the row inside Theme.
 */
package com.example.buff_timeline.ui.items.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular

@Composable
fun EmptyTimelineItem() {
    // The row's height comes only from the 16dp vertical padding around the single line of text,
    // and Arrangement.Center keeps that text horizontally centered across the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.backgroundContent)
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // The text takes the body2 regular style in the theme's base text color.
        Text(
            text = stringResource(R.string.no_activated_buffs),
            style = Theme.typography.body2.regular.color(Theme.colors.textBase),
        )
    }
}

@Preview
@Composable
private fun PreviewEmptyTimelineItem() {
    // Wraps the item in Theme so the preview draws it with the theme's colors and typography.
    Theme {
        EmptyTimelineItem()
    }
}
