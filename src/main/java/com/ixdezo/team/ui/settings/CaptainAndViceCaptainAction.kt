/*
 * Wraps a predictions-view callback so that invoking it, with no arguments, selects the
 * CaptainAndViceCaptain setting.
 */
package com.ixdezo.team.ui.settings

import com.ixdezo.team.model.PredictionsViewSettings

private class CaptainAndViceCaptainAction(
  private val onPredictionsViewSettingsChange: (PredictionsViewSettings) -> Unit,
) : () -> Unit {
  override fun invoke() {
    onPredictionsViewSettingsChange(PredictionsViewSettings.CaptainAndViceCaptain)
  }
}
