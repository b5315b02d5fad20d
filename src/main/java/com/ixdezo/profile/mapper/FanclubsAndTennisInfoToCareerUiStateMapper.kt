package com.ixdezo.profile.mapper

import android.graphics.Color
import com.ixdezo.mapping.Mapper
import com.ixdezo.model.Gender
import com.ixdezo.model.Sport
import com.ixdezo.model.TennisCareerRankingType
import com.ixdezo.model.TennisRatingInfo
import com.ixdezo.profile.models.FanclubInfo
import com.ixdezo.profile.ui.state.CareerUiState
import javax.inject.Inject

/**
 * (fan clubs, tennis info, is my profile) to one career card per sport: the first fan club of a
 * sport, and the tennis card from the tennis info.
 */
class FanclubsAndTennisInfoToCareerUiStateMapper @Inject constructor() :
    Mapper<Triple<List<FanclubInfo>, TennisRatingInfo?, Boolean>, Map<Sport, CareerUiState>> {
    override fun invoke(
        from: Triple<List<FanclubInfo>, TennisRatingInfo?, Boolean>
    ): Map<Sport, CareerUiState> {
        val (fanclubs, tennisInfo, isMyProfile) = from
        val career = fanclubs
            .filter { it.sport != Sport.Tennis }
            .groupBy { it.sport }
            .mapValues { (_, clubs) ->
                val club = clubs.first()
                CareerUiState.Fanclub(img = club.img, backgroundColor = club.backgroundColor.toColor())
            }
        val tennis = tennisInfo?.let {
            CareerUiState.Tennis(
                img = it.img,
                backgroundColor = it.backgroundColor.toColor(),
                rating = it.ratings.firstOrNull { rating -> rating.type == it.gender.singlesRanking() }?.position,
                gender = it.gender,
                invitationsCount = it.doublesInvitationsCount,
                isMyProfile = isMyProfile,
            )
        }
        return if (tennis != null) career + (Sport.Tennis to tennis) else career
    }

    /** The card shows the ATP rating for men and the WTA rating for women. */
    private fun Gender.singlesRanking(): TennisCareerRankingType? = when (this) {
        Gender.Male -> TennisCareerRankingType.AtpSingles
        Gender.Female -> TennisCareerRankingType.WtaSingles
        Gender.None -> null
    }

    private fun String?.toColor(): Int? =
        this?.let { runCatching { Color.parseColor(it) }.getOrNull() }
}
