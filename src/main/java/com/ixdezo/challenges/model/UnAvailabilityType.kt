/*
 * Unavailability kinds in not-playing/missing pairs for team, fan club and national team, plus
 * Other.
 */
package com.ixdezo.challenges.model

enum class UnAvailabilityType {
    TeamNotPlaying, NoTeam,
    FanClubNotPlaying, NoFanClub,
    NationalTeamNotPlaying, NoNationalTeam,
    Other
}
