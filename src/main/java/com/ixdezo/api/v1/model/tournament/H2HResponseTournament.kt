/*
 * Holds a tournament's integer id, its name and an integer playoff value, each read from a
 * same-named JSON key.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class H2HResponseTournament(
  @Json(name = "id")
  public val id: Int,
  @Json(name = "name")
  public val name: String,
  @Json(name = "playoff")
  public val playoff: Int,
)
