/*
 * Renders one country entry as a 24dp image loaded from the country's img, an 8dp gap, and a
 * column with the country name above a pluralized player count, plus a light and dark preview.
 */
package com.ixdezo.settings.ui.items.country

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ixdezo.core.resources.strings.R
import com.ixdezo.settings.model.country.Country
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular

/**
 * Emits the image, spacer and column without a wrapping layout of its own, so how they are placed
 * depends on the caller's layout scope, such as a Row for side by side.
 */
@Composable
fun NationalTeamItem(selectedCountry: Country) {
    // A null contentDescription makes accessibility services treat the image as decorative.
    AsyncImage(
        model = selectedCountry.img,
        contentDescription = null,
        modifier = Modifier.size(24.dp),
    )
    Spacer(Modifier.width(8.dp))
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            text = selectedCountry.name,
            style = Theme.typography.body1.regular.color(Theme.colors.textBase),

            )
        // A null playersCount falls back to 0 for both the plural quantity and the format
        // argument, so null shows the same text as 0 players.
        Text(
            text = pluralStringResource(R.plurals.common_count_players, selectedCountry.playersCount ?: 0, selectedCountry.playersCount ?: 0),
            style = Theme.typography.caption.regular.color(Theme.colors.textSecondary)
        )
    }
}

@PreviewLightDark
@Composable
private fun NationalTeamItemPreview() {
    Theme {
        // The country is built with only code, name and img.
        NationalTeamItem(
            selectedCountry = Country(
                code = "1",
                name = "England",
                img = "https://www.thesportsdb.com/images/media/team/badge/4uem2e1746276680.png"
            )
        )
    }
}
