/*
 * Converts the stats object, which holds three optional progress entries (matches_played, goals
 * and assists), to and from GetChallengesListCurrentLevelStats. Each entry is read through one
 * shared nullable adapter that Moshi resolves to the details adapter, so current and expected are
 * still required inside every entry that is present. No property is required at this level: an
 * empty object {} yields all three as null, and unknown names are skipped.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetChallengesListCurrentLevelStatsJsonAdapter(moshi: Moshi) : JsonAdapter<GetChallengesListCurrentLevelStats>() {
  private val options: JsonReader.Options = JsonReader.Options.of("matches_played", "goals", "assists")

  /**
   * The single nullable adapter is reused for all three properties; Moshi hands out the per-class
   * adapter null-safe, so a JSON null entry reads as null instead of failing.
   */
  private val nullableGetChallengesListCurrentLevelStatsDetailsAdapter: JsonAdapter<GetChallengesListCurrentLevelStatsDetails?> = moshi.adapter(GetChallengesListCurrentLevelStatsDetails::class.java, emptySet(), "matchesPlayed")

  override fun toString(): String = "GeneratedJsonAdapter(GetChallengesListCurrentLevelStats)"

  override fun fromJson(reader: JsonReader): GetChallengesListCurrentLevelStats {
    var matchesPlayed: GetChallengesListCurrentLevelStatsDetails? = null
    var goals: GetChallengesListCurrentLevelStatsDetails? = null
    var assists: GetChallengesListCurrentLevelStatsDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> matchesPlayed = nullableGetChallengesListCurrentLevelStatsDetailsAdapter.fromJson(reader)
        1 -> goals = nullableGetChallengesListCurrentLevelStatsDetailsAdapter.fromJson(reader)
        // The order of keys in the input does not matter, because each index only picks which
        // local variable receives the value.
        2 -> assists = nullableGetChallengesListCurrentLevelStatsDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetChallengesListCurrentLevelStats(
        matchesPlayed = matchesPlayed,
        goals = goals,
        assists = assists
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetChallengesListCurrentLevelStats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("matches_played")
    nullableGetChallengesListCurrentLevelStatsDetailsAdapter.toJson(writer, value_.matchesPlayed)
    writer.name("goals")
    nullableGetChallengesListCurrentLevelStatsDetailsAdapter.toJson(writer, value_.goals)
    writer.name("assists")
    nullableGetChallengesListCurrentLevelStatsDetailsAdapter.toJson(writer, value_.assists)
    writer.endObject()
  }
}
