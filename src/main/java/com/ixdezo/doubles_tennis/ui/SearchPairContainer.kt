/*
 * Renders a full-width card with a two-line caption and a toggle to its right: a semibold title
 * over a smaller secondary-colored description, both from string resources. The checked value
 * comes in from the caller and each change goes straight out through onCheckedChange, so this
 * composable holds no state of its own.
 */
package com.ixdezo.doubles_tennis.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.components.cards.Card
import com.ixdezo.ui.compose.components.toggle.Toggle
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular
import com.ixdezo.ui.compose.theme.getSemiBold

@Composable
fun SearchPairContainer(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The caller's modifier is applied to the card, with fillMaxWidth appended after it.
    Card(
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1F) gives the text column whatever width the spacer and toggle leave, so long
            // text wraps instead of pushing the toggle off the row.
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.create_doubles_looking_for_pair_title),
                    color = Theme.colors.textBase,
                    style = Theme.typography.subtitle2.getSemiBold()
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.create_doubles_looking_for_pair_text),
                    color = Theme.colors.textSecondary,
                    style = Theme.typography.body2.getRegular()
                )
            }
            Spacer(Modifier.width(8.dp))
            Toggle(checked, onCheckedChange)
        }
    }
}
