/*
 * Decodes and encodes the score data of a timeline event. All three properties are optional
 * strings read by one shared adapter, and absent or null keys leave them null. Unknown keys are
 * skipped, and an object with none of the keys, such as {}, yields an entry with all three
 * properties null. toJson writes the three keys in a fixed order.
 */
package com.ixdezo.api.v2.shemas.fanclub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimelineEventDataSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineEventDataSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event_score", "calendar_score", "penalty_status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "eventScore")

  override fun toString(): String = "GeneratedJsonAdapter(TimelineEventDataSchema)"

  override fun fromJson(reader: JsonReader): TimelineEventDataSchema {
    var eventScore: String? = null
    var calendarScore: String? = null
    var penaltyStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The scores stay as strings; nothing here parses them or checks their format.
        0 -> eventScore = nullableStringAdapter.fromJson(reader)
        1 -> calendarScore = nullableStringAdapter.fromJson(reader)
        2 -> penaltyStatus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimelineEventDataSchema(
        eventScore = eventScore,
        calendarScore = calendarScore,
        penaltyStatus = penaltyStatus
    )
  }

  /**
   * value_ must not be null: a null throws NullPointerException, so callers that may hold null
   * need this adapter's nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: TimelineEventDataSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_score")
    nullableStringAdapter.toJson(writer, value_.eventScore)
    writer.name("calendar_score")
    nullableStringAdapter.toJson(writer, value_.calendarScore)
    writer.name("penalty_status")
    nullableStringAdapter.toJson(writer, value_.penaltyStatus)
    writer.endObject()
  }
}
