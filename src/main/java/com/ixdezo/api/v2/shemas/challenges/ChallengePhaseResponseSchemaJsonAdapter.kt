/*
 * Converts a challenge phase between JSON and ChallengePhaseResponseSchema: an optional name, a
 * list of levels and a total_stats object. Levels and totals are delegated to adapters that Moshi
 * builds at construction. The list adapter is built from a parameterized List type, so each
 * element goes through the level adapter. name may be absent or null, while levels and total_stats
 * must both be present and non-null.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChallengePhaseResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengePhaseResponseSchema>() {
  /**
   * Index 0 is name, 1 is levels and 2 is total_stats, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "levels", "total_stats")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi returns a list adapter that parses
   * each element as a ChallengeLevelResponseSchema.
   */
  private val listChallengeLevelResponseSchemaAdapter: JsonAdapter<List<ChallengeLevelResponseSchema>> = moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeLevelResponseSchema::class.java), emptySet(), "levels")

  private val challengePhaseTotalStatsAdapter: JsonAdapter<ChallengePhaseTotalStats> = moshi.adapter(ChallengePhaseTotalStats::class.java, emptySet(), "totalStats")

  override fun toString(): String = "GeneratedJsonAdapter(ChallengePhaseResponseSchema)"

  override fun fromJson(reader: JsonReader): ChallengePhaseResponseSchema {
    var name: String? = null
    var levels: List<ChallengeLevelResponseSchema>? = null
    var totalStats: ChallengePhaseTotalStats? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent name and an explicit null name give the same result.
        0 -> name = nullableStringAdapter.fromJson(reader)
        // An empty array yields an empty list and passes. Only null or a missing key fails, and an
        // error inside any level aborts the whole phase.
        1 -> levels = listChallengeLevelResponseSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levels", "levels", reader)
        2 -> totalStats = challengePhaseTotalStatsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalStats", "total_stats", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"levels":[],"total_stats":{...}} builds a phase with a null name and no levels.
    return ChallengePhaseResponseSchema(
        name = name,
        levels = levels ?: throw Util.missingProperty("levels", "levels", reader),
        totalStats = totalStats ?: throw Util.missingProperty("totalStats", "total_stats", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengePhaseResponseSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("levels")
    listChallengeLevelResponseSchemaAdapter.toJson(writer, value_.levels)
    writer.name("total_stats")
    challengePhaseTotalStatsAdapter.toJson(writer, value_.totalStats)
    writer.endObject()
  }
}
