/*
 * Maps a JSON object with matches_played, goals and assists onto
 * ChallengeLevelResponseSchemaStatsResponseSchema, where each value is a nested current/expected
 * object. One details adapter, obtained from Moshi at construction, parses and writes all three,
 * so every nested object follows that adapter's required-field rules. fromJson gathers the three
 * keys in any order and builds the result only if all of them are present.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeLevelResponseSchemaStatsResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeLevelResponseSchemaStatsResponseSchema>() {
  /**
   * Index 0 is matches_played, 1 is goals and 2 is assists, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("matches_played", "goals", "assists")

  /**
   * Labelled matchesPlayed but reused for goals and assists, because all three share one type.
   */
  private val challengeLevelResponseSchemaStatsDetailsAdapter: JsonAdapter<ChallengeLevelResponseSchemaStatsDetails> = moshi.adapter(ChallengeLevelResponseSchemaStatsDetails::class.java, emptySet(), "matchesPlayed")

  override fun toString(): String = "GeneratedJsonAdapter(ChallengeLevelResponseSchemaStatsResponseSchema)"

  override fun fromJson(reader: JsonReader): ChallengeLevelResponseSchemaStatsResponseSchema {
    var matchesPlayed: ChallengeLevelResponseSchemaStatsDetails? = null
    var goals: ChallengeLevelResponseSchemaStatsDetails? = null
    var assists: ChallengeLevelResponseSchemaStatsDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The exception names both the Kotlin name matchesPlayed and the JSON key matches_played;
        // of the three fields, only this one has differing names.
        0 -> matchesPlayed = challengeLevelResponseSchemaStatsDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchesPlayed", "matches_played", reader)
        1 -> goals = challengeLevelResponseSchemaStatsDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goals", "goals", reader)
        2 -> assists = challengeLevelResponseSchemaStatsDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assists", "assists", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A stats object that omits assists, such as {"matches_played":{...},"goals":{...}}, is read
    // to its end and then fails on assists.
    return ChallengeLevelResponseSchemaStatsResponseSchema(
        matchesPlayed = matchesPlayed ?: throw Util.missingProperty("matchesPlayed", "matches_played", reader),
        goals = goals ?: throw Util.missingProperty("goals", "goals", reader),
        assists = assists ?: throw Util.missingProperty("assists", "assists", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeLevelResponseSchemaStatsResponseSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("matches_played")
    // Each nested value is written by the details adapter as its own object inside this one.
    challengeLevelResponseSchemaStatsDetailsAdapter.toJson(writer, value_.matchesPlayed)
    writer.name("goals")
    challengeLevelResponseSchemaStatsDetailsAdapter.toJson(writer, value_.goals)
    writer.name("assists")
    challengeLevelResponseSchemaStatsDetailsAdapter.toJson(writer, value_.assists)
    writer.endObject()
  }
}
