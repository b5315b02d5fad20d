/*
 * Defines lazy-list item content that renders only a bottom navigation insets spacer.
 */
package com.ixdezo.leaderboard.ui.modals

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixdezo.ui.compose.components.spacers.SpacerBottomNavigationInsets

internal val leaderboardFilterSheetLambda1: @Composable LazyItemScope.() -> Unit = {
  SpacerBottomNavigationInsets()
}
