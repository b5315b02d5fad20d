/*
 * Snapshot of account settings loading: a loading flag plus nullable settings and error, both null
 * by default.
 */
package com.ixdezo.settings.ui.state

import com.ixdezo.settings.model.account.MyAccountSettings

data class AccountSettingsState(
    val isLoading: Boolean = false,
    val settings: MyAccountSettings? = null,
    val error: Throwable? = null
)
