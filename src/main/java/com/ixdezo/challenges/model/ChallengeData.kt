package com.ixdezo.challenges.model

/**
 * The header and one entry per challenge phase; equality compares the phases item by item, so
 * their order matters.
 */
data class ChallengeData(val header: Header, val phases: List<Phase>) {
    data class Header(
        val challenge: Challenge,
        val unavailabilityReason: UnavailabilityReasonInfo?,
        val levelString: String,
        val unAvailabilityType: UnAvailabilityType,
        val challengeTotalStats: ChallengePhaseStats?
    )

    /** One phase: its title (for the filter), its level items, its totals and the item to scroll to. */
    data class Phase(
        val title: String?,
        val levels: List<BaseChallenge>,
        val stats: ChallengePhaseStats?,
        val scrollPosition: Int,
    )
}
