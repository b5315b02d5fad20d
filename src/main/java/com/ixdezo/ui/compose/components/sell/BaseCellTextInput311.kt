package com.ixdezo.ui.compose.components.sell

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

// Hide keyboard when user hit Done action on keyboard.
internal fun baseCellTextInputDoneAction(focusManager: FocusManager): KeyboardActionScope.() -> Unit = {
    focusManager.clearFocus()
}
