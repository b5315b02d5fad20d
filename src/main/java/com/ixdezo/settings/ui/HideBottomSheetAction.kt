/*
 * Adapts hiding a modal bottom sheet into a plain no-argument callback.
 */
package com.ixdezo.settings.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class HideBottomSheetAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // hide is a suspend function, so it runs in a launched coroutine, and invoke returns
        // before the sheet finishes hiding.
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }

}
