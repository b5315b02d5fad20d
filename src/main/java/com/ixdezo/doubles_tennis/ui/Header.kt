/*
 * Draws a full-width section title: the string for titleId in semibold subtitle style on the
 * theme's base background, with 16 dp above and 8 dp below.
 */
package com.ixdezo.doubles_tennis.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getSemiBold

@Composable
fun StickyHeader(@StringRes titleId: Int) {
    // Background comes before padding in the chain, so the padded gaps are painted too; swapped,
    // they would stay transparent.
    Box(
        Modifier
            .background(Theme.colors.backgroundBase)
            .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 8.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(titleId),
            color = Theme.colors.textBase,
            style = Theme.typography.subtitle2.getSemiBold()
        )
    }
}
