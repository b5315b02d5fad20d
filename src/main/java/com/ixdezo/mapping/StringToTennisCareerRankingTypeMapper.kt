package com.ixdezo.mapping

import com.ixdezo.model.TennisCareerRankingType
import javax.inject.Inject

/**
 * Server ranking code to [TennisCareerRankingType]; an unknown code gives
 * [TennisCareerRankingType.Unknown].
 */
class StringToTennisCareerRankingTypeMapper @Inject constructor() : Mapper<String?, TennisCareerRankingType> {
    override fun invoke(from: String?): TennisCareerRankingType =
        TennisCareerRankingType.entries.firstOrNull { it.value == from } ?: TennisCareerRankingType.Unknown
}
