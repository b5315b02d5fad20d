/*
 * Keeps ready-made composable lambdas for the general settings screen: a top bar titled with the
 * general settings string, a shimmer placeholder for lazy list items, and a call that draws the
 * screen from a default state.
 */
package com.ixdezo.settings.ui.screen.general

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.strings.R
import com.ixdezo.settings.ui.state.GeneralSettingsState
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.extensions.shimmer
import com.ixdezo.ui.compose.theme.Theme

/**
 * Each val in this object is created once when the object loads and is then reused by every
 * caller.
 */
@Suppress("IMPLICIT_CAST_TO_ANY", "USELESS_CAST")
public object ComposableSingletonsGeneralSettingsScreenKt {
  /**
   * The title is resolved during composition, so it follows the current resources each time it
   * draws.
   */
  internal val topBar: @Composable () -> Unit = {
    NavigationBar(title = stringResource(R.string.profile_settings_general))
  }

  // Shimmering placeholder shown while the list items are loading
  internal val `lambda-2`: @Composable LazyItemScope.(Int) -> Unit = {
    Box(modifier =
        Modifier.height(184.dp).fillMaxWidth().shimmer(shape = Theme.shapes.mediumRadius))
    Spacer(modifier = Modifier.height(12.dp))
  }

  /**
   * Uses GeneralSettingsState's default constructor values, so those defaults decide what this
   * renders.
   */
  internal val `lambda-3`: @Composable () -> Unit = {
    GeneralSettingsScreen(state = GeneralSettingsState())
  }
}
