/*
 * Reads and writes the current/expected/progress object as
 * ChallengeLevelResponseSchemaExtendedStatsDetails, with one Int adapter from moshi serving all
 * three keys. fromJson stores each key in its own nullable local, in whatever order the keys
 * arrive, and skips unknown names. Only after endObject does it build the result, so a missing key
 * is reported only once the whole object has been consumed. toJson always writes the keys in the
 * order current, expected, progress.
 */
package com.ixdezo.api.v2.shemas.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeLevelResponseSchemaExtendedStatsDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeLevelResponseSchemaExtendedStatsDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current", "expected", "progress")

  /**
   * The adapter is asked for the boxed Int type, so a JSON null comes back as null and reaches the
   * unexpectedNull checks below instead of being read as a number.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "current")

  override fun toString(): String = "GeneratedJsonAdapter(ChallengeLevelResponseSchemaExtendedStatsDetails)"

  override fun fromJson(reader: JsonReader): ChallengeLevelResponseSchemaExtendedStatsDetails {
    var current: Int? = null
    var expected: Int? = null
    var progress: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key simply overwrites the earlier value: {"current":1,"current":3} ends with
        // current = 3.
        0 -> current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current", reader)
        1 -> expected = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expected", "expected", reader)
        2 -> progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys are required: {"current":2,"expected":5} consumes the object and then throws
    // missingProperty for progress.
    return ChallengeLevelResponseSchemaExtendedStatsDetails(
        current = current ?: throw Util.missingProperty("current", "current", reader),
        expected = expected ?: throw Util.missingProperty("expected", "expected", reader),
        progress = progress ?: throw Util.missingProperty("progress", "progress", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeLevelResponseSchemaExtendedStatsDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current")
    intAdapter.toJson(writer, value_.current)
    writer.name("expected")
    intAdapter.toJson(writer, value_.expected)
    writer.name("progress")
    intAdapter.toJson(writer, value_.progress)
    writer.endObject()
  }
}
