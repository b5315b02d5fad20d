/*
 * Shows a modal sheet that offers to join the selected country, or to transfer to it when the user
 * already has a country. The sheet holds a padded column with a cancel link, a title, and then
 * either TransferItem or JoinItem. Callbacks are passed through unchanged, and onCloseClick goes
 * to the cancel link and to whichever item is shown.
 */
package com.ixdezo.settings.ui.modal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdezo.settings.model.country.Country
import com.ixdezo.settings.ui.items.country.JoinItem
import com.ixdezo.settings.ui.items.country.TransferItem
import com.ixdezo.ui.compose.components.sheet.ModalSheet
import com.ixdezo.ui.compose.extensions.navigationBarsPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.bold
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.core.resources.strings.R

/**
 * A null userCountry means the user has no current country. Every callback defaults to a no-op, so
 * previews and callers can leave out the ones they don't need.
 */
@Composable
fun JoinCountryModalSheet(
    modifier: Modifier = Modifier,
    userCountry: Country?,
    selectedCountry: Country,
    onJoinCountyClick: (String) -> Unit = {},
    onTransferClick: (String) -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    // The caller's modifier styles the inner Column, not the sheet. The sheet always gets
    // navigation bar padding.
    ModalSheet(
        modifier = Modifier.navigationBarsPadding(),
        backgroundColor = Theme.colors.backgroundBase
    ) {
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The cancel link is plain clickable text that only calls onCloseClick.
            Text(
                text = stringResource(id = R.string.common_button_cancel),
                modifier = Modifier.clickable(onClick = onCloseClick),
                style = Theme.typography.body1.regular.color(Theme.colors.textAccent)
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(id = R.string.team_transfer_join_national_title),
                style = Theme.typography.h4.bold.color(Theme.colors.textBase)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // A user who already belongs to a country gets the transfer option instead of joining.
            if (userCountry != null) {
                // Both countries are passed with the current one first, together with the transfer
                // and close callbacks.
                TransferItem(userCountry, selectedCountry, onTransferClick, onCloseClick)
            } else {
                // Only selectedCountry is passed, because userCountry is null in this branch.
                JoinItem(selectedCountry, onJoinCountyClick, onCloseClick)
            }
        }
    }
}

@Preview
@Composable
private fun ShowJoinCountryModalSheet() {
    Theme {
    }
}
