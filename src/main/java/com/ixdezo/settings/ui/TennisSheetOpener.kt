/*
 * Opens a bottom sheet for choosing a tennis association. TennisSheetOpener hands showBottomSheet
 * a composable that builds TennisAssociationModalSheetContent. That content passes the current
 * gender into the sheet and sends save clicks to onUpdateTennisAssociationClick. The cancel action
 * is mapped to the sheet's onClose.
 */
package com.ixdezo.settings.ui

import androidx.compose.runtime.Composable
import com.ixdezo.model.Gender
import com.ixdezo.settings.ui.modal.TennisAssociationModalSheet
import com.ixdezo.settings.ui.state.AccountProfileState

internal class TennisSheetOpener(
    private val showBottomSheet: (@Composable (() -> Unit) -> Unit) -> Unit,
    private val myAccountState: AccountProfileState,
    private val onUpdateTennisAssociationClick: (Gender) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        showBottomSheet { onClose ->
            TennisAssociationModalSheetContent(myAccountState, onUpdateTennisAssociationClick)(onClose)
        }
    }
}

internal class TennisAssociationModalSheetContent(
    private val myAccountState: AccountProfileState,
    private val onUpdateTennisAssociationClick: (Gender) -> Unit
) {

    @Composable
    operator fun invoke(onClose: () -> Unit) {
        // The gender is read from myAccountState each time this content composes, not when the
        // opener is built.
        TennisAssociationModalSheet(
            gender = myAccountState.gender,
            onSaveClick = onUpdateTennisAssociationClick,
            onCancelClick = onClose
        )
    }
}
