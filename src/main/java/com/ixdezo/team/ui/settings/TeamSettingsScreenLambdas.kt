/*
 * Holds ready-made composable lambdas for the team settings screen. One is a "cancel" text that
 * sends a back press to the nearest back-press dispatcher owner. The other renders
 * TeamSettingsScreen in its loading state.
 */
package com.ixdezo.team.ui.settings

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.common.result.Result
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular

object TeamSettingsScreenLambdas {
    val cancelButton = @Composable {
        // The dispatcher is captured here during composition because a CompositionLocal can only
        // be read from a composable scope, not from the click callback. It is null when no owner
        // is provided.
        val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        Text(
            text = stringResource(id = R.string.common_button_cancel),
            modifier = Modifier
                .clickable {
                    // With no dispatcher the click does nothing.
                    backPressedDispatcher?.onBackPressed()
                }
                .padding(
                    horizontal = 6.dp,
                    vertical = 4.dp
                ),
            color = Theme.colors.textAccent,
            style = Theme.typography.body1.getRegular()
        )
    }

    // Screen in its loading state with no-op callbacks
    val lambda2 = @Composable {
        // Arguments are positional, so they must keep the order of TeamSettingsScreen's
        // parameters.
        TeamSettingsScreen(
            null,
            Result.Loading,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}
