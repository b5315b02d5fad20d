/*
 * Calls the current Context's toast extension with text each time this composable composes or
 * recomposes.
 */
package com.ixdezo.ui.compose.components.toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.ixdezo.ui.comon.toast

@Composable
fun Toast(text: String) {
    LocalContext.current.toast(text)
}
