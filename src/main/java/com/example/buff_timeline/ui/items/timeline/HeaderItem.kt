/*
 * Draws the match timeline header as a full-width strip filled with the theme's base background.
 * The strip holds one semi-bold subtitle label, read from string resources and pinned to the top
 * start with 16dp start, 12dp top and 8dp bottom padding. A private preview renders it inside
 * Theme in light and dark modes.
 */
package com.example.buff_timeline.ui.items.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.semiBold

@Composable
fun HeaderItem() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.backgroundBase),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(R.string.match_timeline),
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = Theme.typography.subtitle2.semiBold.color(Theme.colors.textBase),
        )
    }
}

@Composable
@PreviewLightDark
private fun PreviewHeaderItem() {
    Theme {
        HeaderItem()
    }
}
