/*
 * Holds the create-team sheet's composable pieces as shared lambda instances: a clear icon, a
 * validation caption and a preview. The preview's state starts with a sample name.
 */
package com.ixdezo.team.ui.modal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

internal object ComposableSingletonsCreateTeamSheetKt {
  /**
   * Clear icon drawn in the secondary icon tint. Its null content description makes accessibility
   * services skip it.
   */
  @JvmField
  val lambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(com.ixdezo.core.resources.figma.R.drawable.system_clear_circle),
        contentDescription = null,
        tint = Theme.colors.iconSecondary,
    )
  }

  /**
   * The AnimatedVisibilityScope receiver means this caption is the content of an
   * AnimatedVisibility block. The padding is applied in order, 4dp on top and then 12dp on each
   * side.
   */
  @JvmField
  val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = stringResource(com.ixdezo.core.resources.strings.R.string.team_name_validation),
        modifier = Modifier.padding(top = 4.dp).padding(horizontal = 12.dp),
        color = Theme.colors.textSecondary,
        style = Theme.typography.caption.regular,
    )
  }

  // Preview content of the create team sheet.
  @JvmField
  val lambda3: @Composable () -> Unit = {
    val state = remember { mutableStateOf(CreateTeamSheetUiState(name = "Team name", avatar = "")) }
    CreateTeamSheet(
        state,
        {},
        {},
        {},
        {},
    )
  }
}
