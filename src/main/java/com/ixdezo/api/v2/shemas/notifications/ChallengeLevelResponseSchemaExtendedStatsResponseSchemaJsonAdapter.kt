/*
 * Maps the object with optional matches_played, goals and assists entries, each a nested details
 * object, to ChallengeLevelResponseSchemaExtendedStatsResponseSchema and back. The nested objects
 * are decoded and encoded by delegating to one details adapter from moshi. Unlike that details
 * adapter, nothing here is required: a missing key and an explicit null both leave the field null,
 * and unknown names are skipped. toJson writes the three names in a fixed order and passes each
 * field to the shared adapter as it is, null included.
 */
package com.ixdezo.api.v2.shemas.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeLevelResponseSchemaExtendedStatsResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeLevelResponseSchemaExtendedStatsResponseSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("matches_played", "goals", "assists")

  /**
   * The three fields share one type, so this single adapter instance is reused for goals and
   * assists even though it was requested under the matchesPlayed name.
   */
  private val nullableChallengeLevelResponseSchemaExtendedStatsDetailsAdapter: JsonAdapter<ChallengeLevelResponseSchemaExtendedStatsDetails?> = moshi.adapter(ChallengeLevelResponseSchemaExtendedStatsDetails::class.java, emptySet(), "matchesPlayed")

  override fun toString(): String = "GeneratedJsonAdapter(ChallengeLevelResponseSchemaExtendedStatsResponseSchema)"

  override fun fromJson(reader: JsonReader): ChallengeLevelResponseSchemaExtendedStatsResponseSchema {
    var matchesPlayed: ChallengeLevelResponseSchemaExtendedStatsDetails? = null
    var goals: ChallengeLevelResponseSchemaExtendedStatsDetails? = null
    var assists: ChallengeLevelResponseSchemaExtendedStatsDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check, so {"matches_played":null} and {} both give matchesPlayed =
        // null. A details object that is present must still carry all three of its own keys.
        0 -> matchesPlayed = nullableChallengeLevelResponseSchemaExtendedStatsDetailsAdapter.fromJson(reader)
        1 -> goals = nullableChallengeLevelResponseSchemaExtendedStatsDetailsAdapter.fromJson(reader)
        2 -> assists = nullableChallengeLevelResponseSchemaExtendedStatsDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"goals":{"current":1,"expected":3,"progress":1}} yields goals set and
    // matchesPlayed and assists null.
    return ChallengeLevelResponseSchemaExtendedStatsResponseSchema(
        matchesPlayed = matchesPlayed,
        goals = goals,
        assists = assists
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeLevelResponseSchemaExtendedStatsResponseSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("matches_played")
    nullableChallengeLevelResponseSchemaExtendedStatsDetailsAdapter.toJson(writer, value_.matchesPlayed)
    writer.name("goals")
    nullableChallengeLevelResponseSchemaExtendedStatsDetailsAdapter.toJson(writer, value_.goals)
    writer.name("assists")
    nullableChallengeLevelResponseSchemaExtendedStatsDetailsAdapter.toJson(writer, value_.assists)
    writer.endObject()
  }
}
