/*
 * Renders a game settings group header as a start-aligned column with a semi-bold title, an
 * optional secondary caption, and fixed spacing above and below.
 */
package com.ixdezo.settings.ui.items.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdezo.settings.model.game.BaseGameSettings
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

@Composable
internal fun GameGroupItem(
    data: BaseGameSettings.GroupDescription,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = data.title,
            style = Theme.typography.subtitle2
                .semiBold
                .color(Theme.colors.textBase)
        )
        // The caption and its 4 dp gap appear only when additionalInfo is non-null, so a group
        // without it has just the title between 2 dp and 12 dp spacers.
        data.additionalInfo?.let {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = it,
                style = Theme.typography.caption
                    .regular
                    .color(Theme.colors.textSecondary)
            )
        }
        // This trailing 12 dp gap separates the header from the content placed after it.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
