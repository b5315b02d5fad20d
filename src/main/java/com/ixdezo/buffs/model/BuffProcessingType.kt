/*
 * Enumerates three processing kinds; the constants carry no data or behaviour.
 */
package com.ixdezo.buffs.model

enum class BuffProcessingType {
    Default,
    LeaderboardPoints,
    CoinsEarnedPercent
}
