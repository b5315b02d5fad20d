/*
 * Another singleton no-op callback for an authorization provider; its argument is ignored.
 */
package com.ixdezo.settings.ui

import com.ixdezo.model.AuthorizationProvider

@Suppress("functionName")
private object MyAccountSettingsScreen6 : (AuthorizationProvider) -> Unit {
    override fun invoke(provider: AuthorizationProvider) {}
}
