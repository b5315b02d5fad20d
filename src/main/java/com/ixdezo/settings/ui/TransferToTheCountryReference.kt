/*
 * Adapts the view model's transferToTheCountry into a (String) -> Unit callback, passing the
 * chosen country string straight through.
 */
package com.ixdezo.settings.ui

import com.ixdezo.settings.ui.screen.account.AccountSettingsViewModel

internal class TransferToTheCountryReference(
    private val viewModel: AccountSettingsViewModel
) : (String) -> Unit {

    override fun invoke(country: String) {
        viewModel.transferToTheCountry(country)
    }

}
