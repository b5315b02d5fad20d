package com.ixdezo.settings.model.country

/** A country the user can join or move to; emigrationPrice is what moving there costs. */
data class Country(
    val code: String?,
    val name: String,
    val img: String,
    val playersCount: Int?,
    val conferenceName: String?,
    val emigrationPrice: Int?,
) {
    companion object {
        val emptyCountry = Country(null, "", "", null, null, null)
    }
}
