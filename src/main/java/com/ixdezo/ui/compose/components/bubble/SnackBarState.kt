/*
 * Holds one snackbar message and its display options; the random id default makes otherwise
 * identical states unequal.
 */
package com.ixdezo.ui.compose.components.bubble

import androidx.compose.ui.graphics.painter.Painter

import java.util.UUID

data class SnackBarState(
    val message: String,
    val icon: Painter? = null,
    val title: String? = null,
    val duration: Long = 3000L,
    val appearance: InfoBubble.Appearance = InfoBubble.Appearance.Primary,
    val id: String = UUID.randomUUID().toString()
)
