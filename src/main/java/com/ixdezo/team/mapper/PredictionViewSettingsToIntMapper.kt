package com.ixdezo.team.mapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.team.model.PredictionsViewSettings
import javax.inject.Inject

/** Who sees the members' predictions, as the server numbers it (TeamPreferencesToTeamMapper reads it back). */
class PredictionViewSettingsToIntMapper @Inject constructor() : Mapper<PredictionsViewSettings, Int> {
    override fun invoke(from: PredictionsViewSettings): Int = when (from) {
        PredictionsViewSettings.AllPlayers -> 0
        PredictionsViewSettings.CaptainAndViceCaptain -> 1
        PredictionsViewSettings.OnlyCaptain -> 2
    }
}
