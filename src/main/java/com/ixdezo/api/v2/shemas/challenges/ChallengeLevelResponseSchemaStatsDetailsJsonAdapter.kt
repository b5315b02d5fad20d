/*
 * Reads and writes ChallengeLevelResponseSchemaStatsDetails as a two-key JSON object holding
 * current and expected as floats. Both keys are required and must be non-null. Unknown keys are
 * skipped, and toJson writes current first, then expected.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeLevelResponseSchemaStatsDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeLevelResponseSchemaStatsDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current", "expected")

  /**
   * A single float adapter handles both keys; a JSON integer such as 3 becomes 3.0f.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaObjectType, emptySet(), "current")

  override fun toString(): String = "GeneratedJsonAdapter(ChallengeLevelResponseSchemaStatsDetails)"

  override fun fromJson(reader: JsonReader): ChallengeLevelResponseSchemaStatsDetails {
    var current: Float? = null
    var expected: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"current": null} throws here during the loop. {"current": 2} with expected absent gets
        // through the loop and fails later, when the object is constructed.
        0 -> current = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current", reader)
        1 -> expected = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expected", "expected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in parameter order, so {} reports current as missing, not expected.
    return ChallengeLevelResponseSchemaStatsDetails(
        current = current ?: throw Util.missingProperty("current", "current", reader),
        expected = expected ?: throw Util.missingProperty("expected", "expected", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeLevelResponseSchemaStatsDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current")
    floatAdapter.toJson(writer, value_.current)
    writer.name("expected")
    floatAdapter.toJson(writer, value_.expected)
    writer.endObject()
  }
}
