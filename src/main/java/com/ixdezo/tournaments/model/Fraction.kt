/*
 * Pairs a fraction's id, name and optional image with its tournament and FractionColor.
 */
package com.ixdezo.tournaments.model

import com.ixdezo.model.fraction.FractionColor

data class Fraction(
    val id: Int,
    val name: String,
    val img: String?,
    val tournamentId: Long,
    val color: FractionColor
)
