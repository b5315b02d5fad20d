/*
 * Renders the join confirmation for a chosen country: a card showing the country through
 * NationalTeamItem, four localized paragraphs with fixed gaps, and a full-width join button. The
 * button reports the country's code and then asks the caller to close, so the host decides what
 * joining and closing do. The children are emitted with no wrapping column, so how they stack
 * depends on the layout that calls this.
 */
package com.ixdezo.settings.ui.items.country

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.settings.model.country.Country
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.getRegular

@Composable
fun JoinItem(
    selectedCountry: Country,
    onJoinCountyClick: (countryCode: String) -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // The background shape and 16dp padding turn this row into a card around the country item
    // alone.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Theme.colors.backgroundContent,
                shape = Theme.shapes.smallRadius,
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NationalTeamItem(selectedCountry)
    }
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.team_transfer_join_national_free_text_1),
        style = Theme.typography.body2.getRegular().color(Theme.colors.textBase),
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = stringResource(R.string.team_transfer_join_national_free_text_2),
        style = Theme.typography.body2.getRegular().color(Theme.colors.textBase),
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = stringResource(R.string.team_transfer_join_national_free_text_3),
        style = Theme.typography.body2.getRegular().color(Theme.colors.textBase),
    )
    // The fourth text is set apart as a caption, with a wider gap above it and the secondary text
    // colour.
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.team_transfer_join_national_free_text_4),
        style = Theme.typography.caption.getRegular().color(Theme.colors.textSecondary),
    )
    Spacer(modifier = Modifier.height(40.dp))
    // A null country code becomes an empty string, so the join callback always receives a String;
    // join is reported before close.
    Buttons.Big.TextFullWidth(
        textId = R.string.common_button_join,
        onClick = {
            onJoinCountyClick(selectedCountry.code.orEmpty())
            onCloseClick()
        },
    )
}

@Preview
@Composable
private fun JoinItemPreview() {
    Theme {
        // The callbacks keep their no-op defaults, so tapping the button in the preview does
        // nothing.
        JoinItem(
            Country(null, "Ukraine", "UKR")
        )
    }
}
