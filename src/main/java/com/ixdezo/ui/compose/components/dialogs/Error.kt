/*
 * Shows an error dialog through MessageDialog, using string resources for any title or message
 * left null.
 */
package com.ixdezo.ui.compose.components.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdezo.legacy.strings.R

@Composable
fun ErrorDialog(onDismiss:() -> Unit, message: String? = null, title: String? = null) {
    // Only null falls back to the resource text; an empty string passed by the caller is shown as
    // given.
    val dialogMessage = message ?: stringResource(id = R.string.common_something_went_wrong)
    val dialogTitle = title ?: stringResource(id = R.string.server_error_header)
    // onDismiss is both the dismiss request and the button's click handler, so either path runs
    // the same callback.
    MessageDialog(
        title = dialogTitle,
        message = dialogMessage,
        properties = dismissDisableProperties,
        onDismissRequest = onDismiss,
        buttonText = stringResource(id = R.string.server_error_button_ok),
        buttonClick = onDismiss
    )
}
