package com.ixdezo.team.ui

import androidx.compose.runtime.Composable

/**
 * Each lambda here is built once and shared, so every use gets the same instance.
 */
internal object ComposableSingletonsTeamScreenKt {
  // Preview content of the team screen with no data loaded.
  @JvmField
  val lambda1: @Composable () -> Unit = {
    TeamScreen(
        TeamViewModel.ProgressState.None,
        null,
        null,
        {},
        {},
    )
  }
}
