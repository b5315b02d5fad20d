/*
 * Immutable value holder: a required place string and win count, plus four nullable optional
 * fields.
 */
package com.ixdezo.tournaments.model.rules

data class TournamentRules(
    val place: String,
    val win: Int,
    val percent: String?,
    val points: Int?,
    val stage: Int?,
    val roundedPercents: Int?
)
