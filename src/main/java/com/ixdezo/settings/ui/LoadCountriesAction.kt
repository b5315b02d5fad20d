/*
 * Suspending (CoroutineScope) -> Unit action that loads countries through the view model, using
 * the emigration price flag fixed when the action is created.
 */
package com.ixdezo.settings.ui

import com.ixdezo.settings.ui.screen.account.AccountSettingsViewModel
import kotlinx.coroutines.CoroutineScope

private class LoadCountriesAction(
    private val viewModel: AccountSettingsViewModel,
    private val hasEmigrationPrice: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadCountries(hasEmigrationPrice)
    }

}
