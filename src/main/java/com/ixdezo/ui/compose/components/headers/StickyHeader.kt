/*
 * Draws a 24 dp full-width header row on the base background, in two overloads. One shows a single
 * title in the secondary text colour. The other shows a title at the start and a smaller caption
 * at the end. Both overloads place their text in a Box, so the two labels share the same space
 * rather than sitting side by side.
 */
package com.ixdezo.ui.compose.components.headers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

@Composable
fun StickyHeader(text: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
            .background(Theme.colors.backgroundBase),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            color = Theme.colors.textSecondary,
            textAlign = TextAlign.Start,
            style = Theme.typography.subtitle2.semiBold
        )
    }
}

/**
 * Both texts here use textBase, unlike the single-text overload, which uses textSecondary.
 */
@Composable
fun StickyHeader(firstText: String, secondText: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
            .background(Theme.colors.backgroundBase),
        contentAlignment = Alignment.CenterStart,
    ) {
        // fillMaxWidth makes the title span the whole row, so a long title can run under the
        // end-aligned caption.
        Text(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth(),
            text = firstText,
            color = Theme.colors.textBase,
            textAlign = TextAlign.Start,
            style = Theme.typography.subtitle2.semiBold
        )

        // The caption wraps its content at the row's end, and its 2 dp top padding lowers it
        // slightly from the centred title.
        Text(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(top = 2.dp),
            text = secondText,
            color = Theme.colors.textBase,
            textAlign = TextAlign.Start,
            style = Theme.typography.caption.regular
        )
    }
}
