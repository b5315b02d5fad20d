/*
 * Turns the three outcomes of a Facebook login into account settings view model calls: bind on
 * success, skip on cancel, report on error.
 */
package com.ixdezo.settings.ui

import com.ixdezo.model.AuthorizationProvider
import com.ixdezo.settings.ui.screen.account.AccountSettingsViewModel
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class FacebookLoginCallback(
    private val cancelModel: AccountSettingsViewModel,
    private val errorModel: AccountSettingsViewModel,
    private val viewModel: AccountSettingsViewModel
) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        // Only the token string from the result's access token is passed on, paired with the
        // Facebook provider.
        viewModel.bindSocialProvider(AuthorizationProvider.Facebook, result.accessToken.token)
    }

    override fun onCancel() {
        cancelModel.skipError()
    }

    override fun onError(error: FacebookException) {
        errorModel.proceedError(error)
    }
}
