/*
 * Declares a composable with an empty body, so calling it draws nothing.
 */
package com.ixdezo.ui.compose.components.placeholder

import androidx.compose.runtime.Composable

@Composable
fun SkeletonPlaceholder() {
}
