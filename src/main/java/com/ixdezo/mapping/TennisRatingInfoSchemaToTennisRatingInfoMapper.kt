package com.ixdezo.mapping

import com.ixdezo.api.v2.shemas.TennisInfoSchema
import com.ixdezo.model.TennisRating
import com.ixdezo.model.TennisRatingInfo
import javax.inject.Inject

/**
 * A user without tennis info maps to null.
 */
class TennisRatingInfoSchemaToTennisRatingInfoMapper @Inject constructor(
    private val intToGenderMapper: IntToGenderMapper,
) : Mapper<TennisInfoSchema?, TennisRatingInfo?> {
    override fun invoke(from: TennisInfoSchema?): TennisRatingInfo? = from?.let {
        TennisRatingInfo(
            gender = intToGenderMapper(it.gender),
            img = it.img,
            ratings = it.ratings.map { rating -> TennisRating(rating.position, rating.type) },
            doublesInvitationsCount = it.doublesInvitationsCount,
            backgroundColor = it.backgroundColor,
        )
    }
}
