/*
 * Shows a blocking loading indicator: a dialog holding a themed spinner in a padded box. Back
 * press and outside taps cannot close it, so the caller must stop composing ProgressDialog when
 * the work ends.
 */
package com.ixdezo.ui.compose.components.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun ProgressDialog() {
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnClickOutside = false, dismissOnBackPress = false,
        )
    ) {
        // Padding comes before background, so the 16 dp side margins stay outside the themed
        // background.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .wrapContentSize()
                .background(Theme.colors.backgroundBase)
            ,
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = Theme.colors.modalAccent)
        }
    }
}
