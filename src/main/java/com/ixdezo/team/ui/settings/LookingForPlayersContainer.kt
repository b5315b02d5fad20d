/*
 * Renders a full-width settings card with the looking-for-players title and description on the
 * left and a toggle on the right. The toggle is enabled when canActivate or checked is true. With
 * canActivate false and checked false it is disabled, so the option can't be turned on.
 */
package com.ixdezo.team.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.components.cards.Card
import com.ixdezo.ui.compose.components.toggle.Toggle
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

/**
 * Holds no state: checked is only read, so the caller must feed the value from onCheckedChange
 * back in for the toggle to move.
 */
@Composable
fun LookingForPlayersContainer(
    modifier: Modifier = Modifier,
    checked: Boolean,
    canActivate: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The caller's modifier goes to the card, and full width is then added on top of it.
    Card(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Vertical centering keeps the toggle level with the middle of the two-line text block.
        Row(
            modifier = Modifier.padding(12.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives this column all width left after the spacer and toggle, so a long
            // description wraps instead of pushing the toggle out.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.looking_for_players),
                    style = Theme.typography.subtitle2.regular,
                    color = Theme.colors.textBase
                )
                // Small gap separating the title from the secondary description line.
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.looking_for_players_description),
                    style = Theme.typography.body2.regular,
                    color = Theme.colors.textSecondary
                )
            }

            // Fixed gap so wrapped text never touches the toggle.
            Spacer(modifier = Modifier.width(8.dp))

            // An active toggle can always be switched off, even when it can't be activated
            Toggle(
                checked = checked,
                enabled = !canActivate && checked || canActivate,
                onCheckedChange = onCheckedChange
            )
        }
    }
}
