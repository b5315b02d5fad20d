package com.ixdezo.team.model

/**
 * Who in the team may see the members' predictions.
 */
enum class PredictionsViewSettings {
    AllPlayers, CaptainAndViceCaptain, OnlyCaptain
}
