package com.ixdezo.model

/**
 * A user's tennis career: the gender chooses the ATP or WTA ranking, the ratings list holds one
 * position per ranking type as the server names it.
 */
data class TennisRatingInfo(
    val gender: Gender,
    val img: String?,
    val ratings: List<TennisRating>,
    val doublesInvitationsCount: Int?,
    val backgroundColor: String?,
)

data class TennisRating(
    val position: Int,
    val type: String,
)
