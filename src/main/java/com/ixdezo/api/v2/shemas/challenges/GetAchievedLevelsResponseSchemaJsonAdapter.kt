/*
 * Reads and writes GetAchievedLevelsResponseSchema as a single-key object whose
 * achieved_levels_count must be a present, non-null integer.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetAchievedLevelsResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<GetAchievedLevelsResponseSchema>() {
  /**
   * With only one option, selectName returns 0 for achieved_levels_count and -1 for every other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("achieved_levels_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "achievedLevelsCount")

  override fun toString(): String = "GeneratedJsonAdapter(GetAchievedLevelsResponseSchema)"

  override fun fromJson(reader: JsonReader): GetAchievedLevelsResponseSchema {
    var achievedLevelsCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"achieved_levels_count":null} throws here. {} is read without error and then fails at
        // construction with missingProperty.
        0 -> achievedLevelsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("achievedLevelsCount", "achieved_levels_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Extra keys are skipped, so {"achieved_levels_count":2,"x":1} gives a count of 2.
    return GetAchievedLevelsResponseSchema(
        achievedLevelsCount = achievedLevelsCount ?: throw Util.missingProperty("achievedLevelsCount", "achieved_levels_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetAchievedLevelsResponseSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("achieved_levels_count")
    intAdapter.toJson(writer, value_.achievedLevelsCount)
    writer.endObject()
  }
}
