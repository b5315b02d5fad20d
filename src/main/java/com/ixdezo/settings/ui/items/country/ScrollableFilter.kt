/*
 * Builds a horizontally scrolling row of filter buttons from a FilterState: a leading "all"
 * button, then one button per entry of state.items showing its key and its list size. Selection is
 * positional: index 0 is "all" and entry i maps to index i + 1. A click passes that index and the
 * key, or null for "all", to onItemClick. Selection is not stored here and comes back only through
 * state.selectedIndex.
 */
package com.ixdezo.settings.ui.items.country

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.strings.R
import com.ixdezo.settings.ui.state.FilterState
import com.ixdezo.ui.compose.components.buttons.FiltrationButton
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun ScrollableFilter(
    modifier: Modifier = Modifier,
    state: FilterState,
    onItemClick: (Int, String?) -> Unit = { _, _ -> },
) {
    // Padding comes before horizontalScroll, so the 16dp start inset stays fixed while the buttons
    // scroll inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Its indicator shows state.countriesCount rather than a sum of the entry list sizes.
        FiltrationButton(
            text = stringResource(R.string.common_all),
            indicator = state.countriesCount,
            onClick = { onItemClick(0, null) },
            isSelected = state.selectedIndex == 0,
        )
        // The shift by one keeps index 0 free for "all". For example, the third entry has i = 2,
        // reports index 3, and is selected when selectedIndex is 3.
        state.items.entries.forEachIndexed { i, item ->
            FiltrationButton(
                text = item.key,
                indicator = item.value.size,
                onClick = { onItemClick(i + 1, item.key) },
                isSelected = i + 1 == state.selectedIndex,
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun ScrollableFilterPreview() {
    Theme {
        // Uses a default FilterState.
        ScrollableFilter(state = FilterState())
    }
}
