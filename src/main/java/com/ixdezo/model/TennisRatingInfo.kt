package com.ixdezo.model

/** A user's tennis career: gender, picture and positions in the tennis rankings. */
data class TennisRatingInfo(
    val gender: Gender,
    val img: String?,
    val ratings: List<TennisRating>,
    val doublesInvitationsCount: Int?,
    val backgroundColor: String?,
)

/** A position in one tennis ranking. */
data class TennisRating(
    val position: Int,
    val type: TennisCareerRankingType,
)

/** The tennis rankings a career position can be in. */
enum class TennisCareerRankingType(val value: String) {
    AtpSingles("ATP_SINGLES"),
    AtpDoubles("ATP_DOUBLES"),
    WtaSingles("WTA_SINGLES"),
    WtaDoubles("WTA_DOUBLES"),
    MixedDoubles("MIXED_DOUBLES"),
    Unknown("UNKNOWN"),
}
