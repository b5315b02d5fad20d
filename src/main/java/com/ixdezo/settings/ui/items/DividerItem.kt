/*
 * Draws a full-width horizontal divider, 1 dp tall, tinted with the theme's base background
 * colour.
 */
package com.ixdezo.settings.ui.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.theme.Theme

@Composable
internal fun DividerItem() {
    // The explicit height keeps the divider's layout slot at exactly 1 dp.
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth().height(1.dp),
        color = Theme.colors.backgroundBase,
    )
}
