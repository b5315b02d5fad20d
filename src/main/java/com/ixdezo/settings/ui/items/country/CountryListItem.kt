/*
 * Renders one row of a country list: a 24dp image loaded from data.img, the name taking the spare
 * width, a label in accent colour, and an optional player count. The row compares data.name with
 * myCountry by exact string equality, and that single check decides two things. A matching row
 * gets no click handler and shows a highlighted team_transfer_current_team label. Any other row is
 * tappable, passes the whole Country to onCountyClick, and shows either a free label or a coin
 * price.
 */
package com.ixdezo.settings.ui.items.country

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.ixdezo.core.resources.strings.R.string as strings
import com.ixdezo.legacy.strings.R.string as legacy
import com.ixdezo.settings.model.country.Country
import com.ixdezo.ui.comon.decimalGroupFormat
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular

@Composable
fun CountryListItem(
    myCountry: String,
    data: Country,
    onCountyClick: (Country) -> Unit = {},
) {
    // Padding comes before clickable, so the tap target sits inside the 16dp and 12dp padding
    // rather than covering it.
    val modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 12.dp)
        .then(
            if (data.name != myCountry) {
                // Only rows whose name differs from myCountry get a click handler, so the matching
                // row ignores taps.
                Modifier.clickable {
                    onCountyClick.invoke(data)
                }
            } else {
                Modifier
            }
        )

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = data.img,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))

        // A weight of 1f lets the name absorb the leftover width, which pushes the label and the
        // count to the row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = data.name,
            style = Theme.typography.body1
                .regular
                .color(Theme.colors.textBase)
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            modifier = Modifier.then(
                if (data.name == myCountry) {
                    // Background comes before padding, so the accent fill extends under the
                    // 8/4/12/4dp padding and forms a badge around the text.
                    Modifier
                        .background(
                            Theme.colors.backgroundAccentContainer,
                            Theme.shapes.smallRadius
                        )
                        .padding(
                            start = 8.dp,
                            top = 4.dp,
                            end = 12.dp,
                            bottom = 4.dp
                        )
                } else {
                    Modifier
                }
            ),
            text = if (data.name == myCountry) {
                stringResource(strings.team_transfer_current_team)
            } else if (data.emigrationPrice == 0 || data.emigrationPrice == null) {
                stringResource(id = strings.common_free)
            } else {
                stringResource(
                    legacy.common_coin_with_param,
                    data.emigrationPrice.decimalGroupFormat("#").replace(" ", ",")
                )
            },
            style = Theme.typography.body1
                .regular
                .color(Theme.colors.textAccent)
        )

        // The count column appears only when playersCount is non-null, and its fixed 48dp
        // end-aligned width lines the numbers up across rows.
        data.playersCount?.let { count ->
            Text(
                text = count.toString(),
                modifier = Modifier.width(48.dp),
                style = Theme.typography.body1
                    .regular
                    .color(Theme.colors.textBase),
                textAlign = TextAlign.End
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CountryListItemPreview() {
    Theme {
    }
}
