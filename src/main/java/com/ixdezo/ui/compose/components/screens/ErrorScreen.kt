/*
 * Shows a full-size error state with a title, a message and a "try again" button, all stacked in a
 * column placed inside a background box. The caller chooses where the column sits through
 * alignment and gets taps on the button through onRefresh; the two texts always come from fixed
 * string resources.
 */
package com.ixdezo.ui.compose.components.screens

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular
import com.ixdezo.ui.compose.theme.getSemiBold
import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.core.resources.strings.R

@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    error: String? = null,
    onRefresh: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Theme.colors.backgroundBase),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding is applied before align, so the 16dp margin moves with the column. For example,
        // Alignment.Center centres the padded block, while Alignment.TopCenter pins it to the top
        // edge. This per-child align overrides the Box's TopStart default.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .align(alignment),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both texts use textAlign Center so that wrapped lines stay centred under
            // CenterHorizontally.
            Text(
                text = stringResource(R.string.error_loading_issues_title),
                color = Theme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = Theme.typography.subtitle1.getSemiBold()
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.error_loading_issues_text),
                color = Theme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = Theme.typography.body2.getRegular()
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The button calls onRefresh directly on each click; the screen keeps no loading state
            // of its own.
            Buttons.Small.IconTextResponsive(
                textId = R.string.common_try_again_button,
                iconId = FigmaR.drawable.base_refresh,
                appearance = Buttons.Appearance.Tertiary,
                onClick = onRefresh
            )
        }
    }
}

/**
 * The two preview annotations render the same content in the light and night UI modes.
 */
@Preview(showBackground = true, name = "ErrorScreen Preview - Light")
@Preview(showBackground = true, name = "ErrorScreen Preview - Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ErrorScreenPreview() {
    Theme {
        // onRefresh is the only required argument, so an empty lambda is enough for the preview.
        ErrorScreen(onRefresh = {})
    }
}
