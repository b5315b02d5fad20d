/*
 * Hosts an account-settings country picker as a composable function that takes a close handler,
 * with the country list as page content and a join-country sheet over it. On first composition it
 * asks the view model to load countries. Tapping a country writes it to the shared selectedCountry
 * state, dismisses the keyboard if the search field is focused, and then shows the sheet, which
 * reads that state. The isFocused state is written by the list's focus callback and read before
 * the sheet opens.
 */
package com.ixdezo.settings.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.ixdezo.settings.model.country.Country
import com.ixdezo.settings.ui.modal.JoinCountryModalSheet
import com.ixdezo.settings.ui.modal.NationalTeamModalSheet
import com.ixdezo.settings.ui.screen.account.AccountSettingsViewModel
import com.ixdezo.ui.compose.components.sheet.AppModalBottomSheetLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements a composable function type, so an instance can be passed wherever a composable taking
 * a close callback is expected; every piece of state comes from the caller.
 */
internal class MyAccountSettingsSheetHost(
    private val bottomSheetState: ModalBottomSheetState,
    private val viewModel: AccountSettingsViewModel,
    private val hasEmigrationPrice: Boolean,
    private val selectedCountry: MutableState<Country?>,
    private val coroutineScope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val isFocused: MutableState<Boolean>,
): @Composable (() -> Unit) -> Unit {
    @Composable
    override fun invoke(closeHandler: () -> Unit) {
        // Keyed on Unit, so countries load once on entering composition; a later change to
        // hasEmigrationPrice does not trigger a reload.
        LaunchedEffect(Unit) {
            viewModel.loadCountries(hasEmigrationPrice)
        }

        // When no country has been chosen, the sheet receives Country.emptyCountry.
        AppModalBottomSheetLayout(
            Modifier,
            false,
            sheetState = bottomSheetState,
            sheetContent = {
                JoinCountryModalSheet(
                    userCountry = viewModel.myCountry,
                    selectedCountry = selectedCountry.value ?: Country.emptyCountry,
                    onJoinCountyClick = JoinToTheCountryReference(viewModel),
                    onTransferClick = TransferToTheCountryReference(viewModel),
                    onCloseClick = {
                        coroutineScope.launch {
                            // hide() suspends, so it runs in the supplied scope; the stored
                            // selection is kept.
                            bottomSheetState.hide()
                        }
                    },
                )
            },
            content = {
                NationalTeamModalSheet(
                    countriesFlow = viewModel.countriesFlow,
                    filterFlow = viewModel.filterFlow,
                    searchFlow = viewModel.searchFlow,
                    myCountryFlow = viewModel.accountProfileFlow,
                    hasEmigrationPrice = hasEmigrationPrice,
                    onSearchListener = viewModel::search,
                    onCountyClick = { country ->
                        selectedCountry.value = country
                        coroutineScope.launch {
                            // Runs before show(), so the sheet opens after the keyboard is hidden
                            // and focus is cleared.
                            if (isFocused.value) {
                                keyboardController?.hide()
                                focusManager.clearFocus()
                            }
                            // selectedCountry was set before launching, so the sheet already shows
                            // the tapped country.
                            bottomSheetState.show()
                        }
                    },
                    onFilterItemClick = viewModel::setFilterPosition,
                    onFocusChanged = remember {
                        { focusState: FocusState -> isFocused.value = focusState.isFocused }
                    },
                    onClose = closeHandler,
                )
            }
        )
    }

}
