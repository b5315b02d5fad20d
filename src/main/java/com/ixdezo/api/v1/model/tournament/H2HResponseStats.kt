/*
 * Holds the two contestants' win counts, mapped to the contestant1_wins and contestant2_wins JSON
 * keys.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class H2HResponseStats(
  @Json(name = "contestant1_wins")
  public val contestant1Wins: Int,
  @Json(name = "contestant2_wins")
  public val contestant2Wins: Int,
)
