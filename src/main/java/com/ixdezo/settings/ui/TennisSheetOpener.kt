package com.ixdezo.settings.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ixdezo.model.Gender
import com.ixdezo.settings.ui.modal.TennisAssociationModalSheet
import com.ixdezo.settings.ui.state.AccountProfileState

/**
 * Opens the tennis association sheet each time it is invoked. The sheet reads
 * myAccountState.gender when it composes, not when it is opened.
 */
internal class TennisSheetOpener(
    private val showBottomSheet: ((() -> Unit, Composer, Int) -> Unit) -> Unit,
    private val myAccountState: AccountProfileState,
    private val onUpdateTennisAssociationClick: (Gender) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        showBottomSheet
            .invoke(
                composableLambdaInstance(
                    -1862411338,
                    true,
                    TennisAssociationModalSheetContent(
                        myAccountState,
                        onUpdateTennisAssociationClick
                    )
                )
            )
    }
}

internal class TennisAssociationModalSheetContent(
    private val myAccountState: AccountProfileState,
    private val onUpdateTennisAssociationClick: (Gender) -> Unit
) : (() -> Unit, Composer, Int) -> Unit {

    override fun invoke(onClose: () -> Unit, composer: Composer, i: Int) {
        var dirty = i
        // Record whether onClose changed since the last composition
        if ((dirty and 14) == 0) {
            // Flag 4 means onClose changed and flag 2 means unchanged. Flags already set by the
            // caller are kept.
            dirty = dirty or if (composer.changedInstance(onClose)) 4 else 2
        }
        // Skips only when onClose is reported unchanged and the composer is skipping.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1862411338,
                    dirty,
                    -1,
                    "com.ixdezo.settings.ui.MyAccountSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyAccountSettingsScreen.kt:485)"
                )
            }
            // onClose is the fourth argument, so its flags shift by 9 into mask 7168. A changed
            // flag of 4 becomes 4096.
            TennisAssociationModalSheet(
                null,
                myAccountState.gender,
                onUpdateTennisAssociationClick,
                onClose,
                composer,
                dirty shl 9 and 7168,
                1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
