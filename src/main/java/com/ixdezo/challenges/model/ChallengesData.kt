/*
 * Immutable record pairing one challenge's details with its status, unavailability reason,
 * notification flag, optional current level and achieved level ids.
 */
package com.ixdezo.challenges.model

data class ChallengesData(
    val challenge: ChallengesDataDetails,
    val unavailabilityReason: UnavailabilityReason,
    val status: Status,
    val isNotification: Boolean,
    val currentLevel: ChallengesListCurrentLevel?,
    val achievedLevelsIds: List<Int>
) {

    enum class Status {
        Active,
        Completed,
        NotActive
    }

    /**
     * Every reason except Unknown names a team, fan club or national team case.
     */
    enum class UnavailabilityReason {
        TeamNotPlaying,
        NoTeam,
        FanclubNotPlaying,
        NoFanclub,
        NationalTeamNotPlaying,
        NoNationalTeam,
        Unknown
    }

}
