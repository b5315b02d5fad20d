/*
 * Converts a tennis career schema into TennisRatingInfo, decoding the gender id and each ranking
 * code through injected mappers and copying the other fields.
 */
package com.ixdezo.mapping

import com.ixdezo.api.v2.shemas.TennisInfoSchema
import com.ixdezo.model.TennisRating
import com.ixdezo.model.TennisRatingInfo
import javax.inject.Inject

class TennisRatingInfoSchemaToTennisRatingInfoMapper @Inject constructor(
    private val intToGenderMapper: IntToGenderMapper,
    private val stringToTennisCareerRankingTypeMapper: StringToTennisCareerRankingTypeMapper,
) : Mapper<TennisInfoSchema, TennisRatingInfo> {
    /**
     * A missing or unknown gender id gives Gender.None, and an unknown ranking code gives
     * TennisCareerRankingType.Unknown, so neither fails the mapping; ratings keep the server's
     * order.
     */
    override fun invoke(from: TennisInfoSchema): TennisRatingInfo =
        TennisRatingInfo(
            gender = intToGenderMapper(from.gender),
            img = from.img,
            ratings = from.ratings.map {
                TennisRating(position = it.position, type = stringToTennisCareerRankingTypeMapper(it.type))
            },
            doublesInvitationsCount = from.doublesInvitationsCount,
            backgroundColor = from.backgroundColor,
        )
}
