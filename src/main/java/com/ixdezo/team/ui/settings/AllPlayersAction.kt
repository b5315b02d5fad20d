/*
 * Wraps a predictions-view callback so that invoking it, with no arguments, selects the AllPlayers
 * setting.
 */
package com.ixdezo.team.ui.settings

import com.ixdezo.team.model.PredictionsViewSettings

private class AllPlayersAction(
  private val onPredictionsViewSettingsChange: (PredictionsViewSettings) -> Unit,
) : () -> Unit {
  override fun invoke() {
    onPredictionsViewSettingsChange(PredictionsViewSettings.AllPlayers)
  }
}
