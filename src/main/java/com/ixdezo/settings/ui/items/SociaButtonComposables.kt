/*
 * Holds a composable lambda that renders a SocialButton for the Apple provider.
 */
package com.ixdezo.settings.ui.items

import androidx.compose.runtime.Composable
import com.ixdezo.model.AuthorizationProvider

internal val lambda1: @Composable () -> Unit = {
    SocialButton(provider = AuthorizationProvider.Apple)
}
