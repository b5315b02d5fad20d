/*
 * Displays a Throwable's message in a dismissible error dialog.
 */
package com.ixdezo.authorization.ui.dialogs

import androidx.compose.runtime.Composable
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog

@Composable
fun ProceedErrors(t: Throwable, onDismissError: () -> Unit) {
    // The message may be null and is passed on unchanged.
    ErrorDialog(onDismissError, t.message)
}
