/*
 * Wraps the Material3 Switch as a themed toggle. The caller owns the checked state and learns
 * about taps through onCheckedChange. Every border, thumb, track and icon color, for the checked,
 * unchecked and disabled states, comes from Theme.colors. A preview renders the unchecked look.
 */
package com.ixdezo.ui.compose.components.toggle

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.ixdezo.ui.compose.theme.Theme

/**
 * Checked is drawn exactly as passed, so the caller must update it inside onCheckedChange or the
 * switch will not move; a null callback leaves it non-interactive. The empty thumbContent is still
 * non-null, so Material3 draws the unchecked thumb at full size.
 */
@Composable
fun Toggle(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) = Switch(
    checked = checked,
    onCheckedChange = onCheckedChange,
    modifier = modifier,
    thumbContent = {},
    enabled = enabled,
    colors = SwitchDefaults.colors(
        checkedBorderColor = Theme.colors.buttonPrimaryBackground,
        checkedThumbColor = Theme.colors.backgroundWhite,
        checkedTrackColor = Theme.colors.buttonPrimaryBackground,
        uncheckedBorderColor = Theme.colors.backgroundDivider,
        uncheckedThumbColor = Theme.colors.backgroundWhite,
        uncheckedTrackColor = Theme.colors.backgroundBase,
        disabledCheckedBorderColor = Theme.colors.backgroundDivider,
        disabledCheckedThumbColor = Theme.colors.buttonDisabledForeground,
        disabledCheckedTrackColor = Theme.colors.buttonDisabledBackground,
        disabledUncheckedBorderColor = Theme.colors.backgroundDivider,
        disabledUncheckedThumbColor = Theme.colors.buttonDisabledForeground,
        disabledUncheckedTrackColor = Theme.colors.buttonDisabledBackground,
        checkedIconColor = Theme.colors.backgroundWhite,
        uncheckedIconColor = Theme.colors.backgroundWhite,
        disabledCheckedIconColor = Theme.colors.buttonDisabledBackground,
        disabledUncheckedIconColor = Theme.colors.buttonDisabledForeground
    )
)

/**
 * Shows the unchecked, non-interactive state, since onCheckedChange is null.
 */
@Preview(showBackground = true)
@Composable
private fun TogglePreview() {
    // Wrapped in Theme so the Theme.colors values that Toggle reads come from the app theme.
    Theme {
        Toggle(checked = false, onCheckedChange = null)
    }
}
