/*
 * Draws the localized save label inside a Row. While the team settings allow saving, the label
 * uses the accent colour and is tappable; otherwise it uses the disabled colour and ignores taps.
 */
package com.ixdezo.team.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.strings.R
import com.ixdezo.team.model.settings.TeamSettingsState
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.semiBold

internal class SaveButtonContent(
  private val myTeam: TeamSettingsState?,
  private val onSaveClick: () -> Unit,
) {
  @Composable
  fun RowScope.Content() {
    // A null state or null editable state counts as disabled, because only an exact true passes
    // the comparison.
    val saveEnabled = myTeam?.teamSettingsEditableState?.isSaveEnabled == true
    val textColor = if (saveEnabled) {
      Theme.colors.textAccent
    } else {
      Theme.colors.textDisabled
    }
    // clickable is applied before padding, so the padding is part of the tap area.
    val modifier = Modifier
      .then(
        when {
          // remember keyed on onSaveClick keeps one click lambda across recompositions until the
          // handler changes.
          saveEnabled -> Modifier.clickable(onClick = remember(onSaveClick) { { onSaveClick() } })
          else -> Modifier
        },
      )
      .padding(horizontal = 6.dp, vertical = 4.dp)
    Text(
      text = stringResource(R.string.common_button_save),
      modifier = modifier,
      color = textColor,
      style = Theme.typography.subtitle1.semiBold,
    )
  }
}
