package com.ixdezo.team.ui.settings

import com.ixdezo.team.model.PredictionsViewSettings

/**
 * Wraps a predictions-view callback so that invoking it, with no arguments, selects the
 * OnlyCaptain setting.
 */
private class OnlyCaptainAction(
  private val onPredictionsViewSettingsChange: (PredictionsViewSettings) -> Unit,
) : () -> Unit {
  override fun invoke() {
    onPredictionsViewSettingsChange(PredictionsViewSettings.OnlyCaptain)
  }
}
