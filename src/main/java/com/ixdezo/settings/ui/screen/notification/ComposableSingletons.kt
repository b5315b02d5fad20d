/*
 * Holds shared composable lambdas for the notification settings screen: a navigation bar titled
 * with the notifications string, a shimmering placeholder row for lazy lists, and a lambda that
 * draws the screen with a default state.
 */
package com.ixdezo.settings.ui.screen.notification

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.settings.ui.state.NotificationSettingsState
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.extensions.shimmer
import com.ixdezo.ui.compose.theme.Theme

/**
 * As an object, each lambda is created once and shared; every member is an internal var, so code
 * in the module can replace it.
 */
object ComposableSingletonsNotificationSettingsScreenKt {

    internal var topBar: @Composable () -> Unit = {
        NavigationBar(title = stringResource(id = R.string.profile_settings_notifications))
    }

    // Shimmering placeholder list item
    internal var itemContent: @Composable LazyItemScope.(Int) -> Unit = {
        Box(
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth()
                .shimmer(Theme.shapes.mediumRadius)
        )
        Spacer(modifier = Modifier.height(4.dp))
    }

    /**
     * Builds a new default NotificationSettingsState inside the lambda on each run, since nothing
     * remembers it.
     */
    internal var lambda_3: @Composable () -> Unit = {
        NotificationSettingsScreen(
            state = NotificationSettingsState()
        )
    }

}
