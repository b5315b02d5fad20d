/*
 * Draws a full-width heading, in the theme's secondary text color, that names either the running
 * or the finished tournaments in the search results.
 */
package com.ixdezo.search.ui.item

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getSemiBold

/** The heading above the running or the finished tournaments found. */
@Composable
internal fun TournamentItemSeparator(isActive: Boolean) {
    // isActive true picks the active-tournaments string and false the completed one. The 8 dp
    // above and 4 dp below separate the heading from the rows around it.
    Text(
        text = stringResource(if (isActive) R.string.search_active_tournaments else R.string.search_completed_tournaments),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 4.dp),
        style = Theme.typography.subtitle2.getSemiBold(),
        color = Theme.colors.textSecondary,
    )
}
