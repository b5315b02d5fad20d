/*
 * Shows messages from a SnackbarHostState as InfoBubble cards with 16dp side insets, a 4dp bottom
 * gap and navigation-bar padding. Icon, title and appearance are fixed for the host, so every
 * message shares them and only the text changes. Tapping a bubble dismisses the current snackbar.
 */
package com.ixdezo.ui.compose.components.bubble

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.extensions.navigationBarsPadding

@Composable
fun SnackBarHostInfoBubble(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    title: String? = null,
    appearance: InfoBubble.Appearance = InfoBubble.Appearance.Primary
) {
    SnackbarHost(
        hostState = hostState,
        modifier = modifier
    ) { snackbarData ->
        InfoBubble(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 4.dp)
                .navigationBarsPadding()
                .clickable {
                    // The bubble gets no onClick of its own, so this outer clickable is its only
                    // tap handling and ends the message shown by the host.
                    snackbarData.dismiss()
                },
            appearance = appearance,
            icon = icon,
            title = title,
            info = snackbarData.message
        )
    }
}
