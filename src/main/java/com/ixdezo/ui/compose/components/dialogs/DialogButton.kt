package com.ixdezo.ui.compose.components.dialogs

import androidx.compose.ui.window.DialogProperties

/** A button row of MessageDialog: its label and what a tap does. */
data class DialogButton(val text: String, val onClick: () -> Unit)

/** Dialog properties that keep a dialog open on back press and outside taps. */
val dismissDisableProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
