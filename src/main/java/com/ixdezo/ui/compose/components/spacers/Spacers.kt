/*
 * Two composables emit empty Spacers whose size comes only from padding: one from the system
 * navigation bar insets, the other from the status bar insets. Each can be grown by extraPadding.
 */
package com.ixdezo.ui.compose.components.spacers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun SpacerBottomNavigationInsets(extraPadding: Dp = 0.dp) {
    // Padding stacks, so the spacer is the navigation inset plus extraPadding above it; a 24dp bar
    // with 8dp extra gives 32dp.
    Spacer(modifier = Modifier
        .padding(
            WindowInsets.navigationBars.asPaddingValues()
        )
        .padding(top = extraPadding))
}

@Composable
fun SpacerStatusBarInsets(extraPadding: Dp = 0.dp) {
    // Here the extra space sits below the status bar inset.
    Spacer(modifier = Modifier
        .padding(
            WindowInsets.statusBars.asPaddingValues()
        )
        .padding(bottom = extraPadding))
}
