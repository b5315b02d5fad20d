package com.ixdezo.profile.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.ixdezo.ui.compose.theme.Theme

/**
 * Renders the same screen twice, in light theme and in night mode.
 */
@Composable
@Preview("Light theme")
@Preview("Dark theme", uiMode = UI_MODE_NIGHT_YES)
private fun ProfileScreenPreview() {
    Theme {
        ApplicationBackground {
        }
    }
}
