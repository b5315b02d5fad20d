/*
 * Converts the current/expected pair of one progress statistic between JSON and
 * GetChallengesListCurrentLevelStatsDetails. Both numbers are required: fromJson rejects a JSON
 * null as soon as it reaches that name, rejects an absent name after the object ends, and skips
 * any other names. For {"current":3,"expected":5,"bonus":1} it returns current 3 and expected 5.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetChallengesListCurrentLevelStatsDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<GetChallengesListCurrentLevelStatsDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current", "expected")

  /**
   * One adapter serves both properties; the label passed to Moshi only names the property in
   * lookup error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "current")

  override fun toString(): String = "GeneratedJsonAdapter(GetChallengesListCurrentLevelStatsDetails)"

  override fun fromJson(reader: JsonReader): GetChallengesListCurrentLevelStatsDetails {
    var current: Int? = null
    var expected: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current", reader)
        // A repeated key overwrites the earlier value, so {"expected":5,"expected":7} ends with
        // expected 7.
        1 -> expected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expected", "expected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetChallengesListCurrentLevelStatsDetails(
        current = current ?: throw Util.missingProperty("current", "current", reader),
        expected = expected ?: throw Util.missingProperty("expected", "expected", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetChallengesListCurrentLevelStatsDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current")
    intAdapter.toJson(writer, value_.current)
    writer.name("expected")
    intAdapter.toJson(writer, value_.expected)
    writer.endObject()
  }
}
