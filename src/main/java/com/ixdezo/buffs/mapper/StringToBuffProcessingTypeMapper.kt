/*
 * Maps a string code to a BuffProcessingType by exact, case-sensitive match.
 */
package com.ixdezo.buffs.mapper

import com.ixdezo.buffs.model.BuffProcessingType
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

internal class StringToBuffProcessingTypeMapper @Inject constructor() :
    Mapper<String, BuffProcessingType> {

    override fun invoke(from: String): BuffProcessingType {
        // "COINS_EARNED_PERCENT" and "LEADERBOARD_POINTS" get their own types. "DEFAULT", a
        // lowercase variant or any unknown string all yield Default.
        return when (from) {
            "COINS_EARNED_PERCENT" -> BuffProcessingType.CoinsEarnedPercent
            "LEADERBOARD_POINTS" -> BuffProcessingType.LeaderboardPoints
            "DEFAULT" -> BuffProcessingType.Default
            else -> BuffProcessingType.Default
        }
    }
}
