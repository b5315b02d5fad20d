/*
 * Maps a score change, old_score and new_score, between JSON and TimelineScoreChangeSchema. Both
 * are optional strings read by one adapter, so {} or null values give null scores and never fail.
 * Unknown keys are skipped. toJson writes old_score before new_score.
 */
package com.ixdezo.api.v2.shemas.fanclub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimelineScoreChangeSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineScoreChangeSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("old_score", "new_score")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "oldScore")

  override fun toString(): String = "GeneratedJsonAdapter(TimelineScoreChangeSchema)"

  override fun fromJson(reader: JsonReader): TimelineScoreChangeSchema {
    var oldScore: String? = null
    var newScore: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> oldScore = nullableStringAdapter.fromJson(reader)
        // If new_score appears twice, the later value wins, because each match simply overwrites
        // the local.
        1 -> newScore = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimelineScoreChangeSchema(
        oldScore = oldScore,
        newScore = newScore
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimelineScoreChangeSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nothing checks that the two scores differ; equal or null values are written as they are.
    writer.beginObject()
    writer.name("old_score")
    nullableStringAdapter.toJson(writer, value_.oldScore)
    writer.name("new_score")
    nullableStringAdapter.toJson(writer, value_.newScore)
    writer.endObject()
  }
}
