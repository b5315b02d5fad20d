package com.ixdezo.api.v1.model.popups

import com.squareup.moshi.Json

/** The secret tournament of a popup (the domain `Popup.SecretTournament.Tournament`'s fields). */
data class PopupSecretTournamentDataResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "img") val img: String?,
    @Json(name = "name") val name: String,
    @Json(name = "joined") val joined: Int,
    @Json(name = "fractions_amount") val fractionsAmount: Int,
)

/** A team of the secret tournament's popup (the domain `Popup.SecretTournament.Teams`' fields). */
data class PopupSecretTeamsDataResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "photo") val photo: String?,
    @Json(name = "fraction_color") val fractionColor: String,
)

/** The paid promotion of a popup (the domain `Popup.PaidPromotion`'s league count). */
data class PopupPaidPromotionDataResponse(
    @Json(name = "max_league_number") val maxLeagueNumber: Int,
)
