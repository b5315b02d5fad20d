/*
 * A user's country, whose image and tournament id may be absent.
 */
package com.ixdezo.profile.models

data class CountryInfo(
    val code: String,
    val name: String,
    val img: String?,
    val tournamentId: Long?,
)
