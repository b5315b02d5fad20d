package com.ixdezo.ui.compose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.ixdezo.ui.compose.theme.Theme

@Preview
@Composable
private fun TagsPreview() {
    // Theme supplies the colors and shapes that any content placed here reads.
    Theme(darkTheme = false) {
    }
}
