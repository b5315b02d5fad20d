/*
 * Core team profile; photo and createdAt may be null, while the other fields, including prediction
 * view settings, must be present.
 */
package com.ixdezo.team.model

import java.util.Date

data class TeamById(
    val id: Int,
    val name: String,
    val photo: String?,
    val joined: Int,
    val createdAt: Date?,
    val isTeamFull: Boolean,
    val isLookingPlayers: Boolean,
    val locale: String,
    val predictionViewSettings: PredictionsViewSettings
)
