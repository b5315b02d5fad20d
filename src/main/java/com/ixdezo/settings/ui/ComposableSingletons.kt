/*
 * Keeps the composable lambdas for the my-account settings screen as values in nested objects, so
 * each lambda is a single instance shared by every caller. They draw a navigation bar titled from
 * a string resource, a clear-circle icon tinted with the theme's secondary icon colour, and the
 * screen itself.
 */
package com.ixdezo.settings.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.core.resources.figma.R as FigmaR

/**
 * ComposableSingletons class is used to keep @Composable functions singletons.
 */
object ComposableSingletons {

    // Named apart from the class the Compose compiler generates for MyAccountSettingsScreen.kt.
    object MyAccountSettingsScreenLambdas {
        internal val topBar: @Composable () -> Unit = {
            NavigationBar(
                title = stringResource(R.string.profile_settings_my_account)
            )
        }
        /**
         * The icon has no content description, so screen readers skip it.
         */
        internal val iconButtonContent: @Composable () -> Unit = {
            Icon(
                painter = painterResource(FigmaR.drawable.system_clear_circle),
                contentDescription = null,
                tint = Theme.colors.iconSecondary
            )
        }
        internal val lambda_3: @Composable () -> Unit = { MyAccountSettingsScreen() }
    }
}
