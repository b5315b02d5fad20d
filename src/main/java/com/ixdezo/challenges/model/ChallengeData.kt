package com.ixdezo.challenges.model

/**
 * Equality compares header and content item by item, so content order matters.
 */
data class ChallengeData(val header: Header, val content: List<BaseChallenge>) {
    data class Header(
        val challenge: Challenge,
        val unavailabilityReason: UnavailabilityReasonInfo?,
        val levelString: String,
        val unAvailabilityType: UnAvailabilityType,
        val challengeTotalStats: ChallengePhaseStats?
    )
}
