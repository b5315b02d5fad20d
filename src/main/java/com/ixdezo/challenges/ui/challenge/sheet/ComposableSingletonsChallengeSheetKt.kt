/*
 * Holds one replaceable composable lambda that starts as an empty body drawing nothing.
 */
package com.ixdezo.challenges.ui.challenge.sheet

import androidx.compose.runtime.Composable

public object `ComposableSingletons$ChallengeSheetKt` {
    internal var `lambda-1`: @Composable () -> Unit = {}
}
