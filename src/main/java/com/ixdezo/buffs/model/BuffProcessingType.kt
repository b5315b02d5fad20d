package com.ixdezo.buffs.model

/**
 * Reordering these entries changes their ordinals, so add new kinds at the end.
 */
internal enum class BuffProcessingType {
    Default,
    LeaderboardPoints,
    CoinsEarnedPercent
}
