/*
 * Wraps Material's ModalBottomSheetLayout with app defaults: a themed scrim, a transparent sheet
 * with no elevation, and a state that starts hidden and skips the half-expanded stop. A tap
 * anywhere on the layout clears keyboard focus. When enabled, the IME also joins nested scrolling.
 * Callers that need to show or hide the sheet must pass their own sheetState, because the default
 * one is remembered internally.
 */
package com.ixdezo.ui.compose.components.sheet

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.theme.Theme

@OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class)
@Composable
fun AppModalBottomSheetLayout(
    modifier: Modifier = Modifier,
    imeNestedScrollEnabled: Boolean = true,
    scrimColor: Color = Theme.colors.modalBackground,
    sheetBackgroundColor: Color = Color.Transparent,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    ),
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit,
){
    val focusManager = LocalFocusManager.current
    // pointerInput is keyed on Unit, so the tap detector starts once and is not restarted on
    // recomposition. It keeps the focusManager captured at first composition.
    val modifierWithDismissOnTap = modifier.pointerInput(Unit) {
        detectTapGestures(
            onTap = { focusManager.clearFocus() },
        )
    }
    // imeNestedScroll is experimental (hence the opt-in) and lets nested scroll gestures move the
    // software keyboard.
    val modifierForImeNestedScroll = if (imeNestedScrollEnabled) {
        modifierWithDismissOnTap.imeNestedScroll()
    } else {
        modifierWithDismissOnTap
    }

    // With zero elevation and a transparent background by default, the sheet content must draw its
    // own surface.
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        modifier = modifierForImeNestedScroll,
        sheetState = sheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = sheetBackgroundColor,
        scrimColor = scrimColor,
        content = content,
    )
}
