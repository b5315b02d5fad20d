/*
 * Renders the body of a national-team transfer prompt as a sequence of sibling elements with no
 * container of its own, so the caller's parent lays them out. First comes the user's current team,
 * then a downward arrow, then the chosen team with its price, a caption and the transfer button.
 * Both team rows use NationalTeamItem, and both price strings come from
 * selectedCountry.emigrationPrice with the same formatting.
 */
package com.ixdezo.settings.ui.items.country

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.strings.R
import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.legacy.strings.R as LegacyR
import com.ixdezo.settings.model.country.Country
import com.ixdezo.ui.comon.decimalGroupFormat
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular

@Composable
fun TransferItem(
    userCountry: Country,
    selectedCountry: Country,
    onTransferClick: (String) -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // Row for the user's present team, tagged with the current-team label instead of a price.
    Row(
        modifier = Modifier
            .background(Theme.colors.backgroundContent, Theme.shapes.smallRadius)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        NationalTeamItem(selectedCountry = userCountry)
        // The weighted spacer takes all leftover width, pushing the label flush against the row's
        // right edge whatever the team name's length.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.team_transfer_current_team),
            style = Theme.typography.body1.regular.color(Theme.colors.textAccent)
        )
    }
    // Up arrow turned to point from the current team down to the selected one
    Image(
        painter = painterResource(FigmaR.drawable.system_arrow_up),
        contentDescription = null,
        modifier = Modifier
            .padding(vertical = 16.dp)
            .rotate(180f),
        colorFilter = ColorFilter.tint(Theme.colors.iconAccent)
    )
    Row(
        modifier = Modifier
            .background(Theme.colors.backgroundContent, Theme.shapes.smallRadius)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        NationalTeamItem(selectedCountry = selectedCountry)
        Spacer(modifier = Modifier.weight(1f))
        // Price text: any spaces in the decimalGroupFormat output become commas, so a grouping
        // such as 1 500 displays as 1,500.
        Text(
            text = stringResource(LegacyR.string.common_coin_with_param,
                selectedCountry.emigrationPrice.decimalGroupFormat("#").replace(" ", ",")
            ),
            style = Theme.typography.body1.regular.color(Theme.colors.textAccent)
        )
    }
    // Fixed gaps of 16dp above and 40dp below the caption separate it from the rows and the
    // button.
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.team_transfer_change_national_text),
        style = Theme.typography.caption.regular.color(Theme.colors.textSecondary)
    )
    Spacer(modifier = Modifier.height(40.dp))
    // The summary repeats the row's price string, so a change to the formatting must be made in
    // both places to keep them equal.
    Buttons.Big.TextSummaryFullWidth(
        text = stringResource(R.string.common_transfer),
        summary = stringResource(LegacyR.string.common_coin_with_param,
            selectedCountry.emigrationPrice.decimalGroupFormat("#").replace(" ", ",")
        ),
        onClick = {
            onTransferClick(selectedCountry.code ?: "")
            onCloseClick()
        }
    )
}

@Preview
@Composable
private fun TransferItemPreview() {
    Theme {
        // Preview passes the same Country to both parameters, so both rows show one team.
        TransferItem(userCountry = Country("0"), selectedCountry = Country("0"))
    }
}
