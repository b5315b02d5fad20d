/*
 * A tournament's id and name, with an optional image.
 */
package com.ixdezo.model

data class TournamentInfo(
    val id: Int,
    val name: String,
    val img: String?,
)
