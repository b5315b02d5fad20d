/*
 * Reads and writes one calendar timeline entry with Moshi. fromJson walks the object's keys in
 * whatever order they come and fills four locals, then builds the entry. date and type must be
 * present and non-null. buff_data and event_data may be absent or null and are decoded by the
 * Moshi instance's adapters for TimelineBuffDataSchema and TimelineEventDataSchema. toJson writes
 * all four keys in a fixed order and passes nulls through the nullable adapters.
 */
package com.ixdezo.api.v2.shemas.fanclub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class GetCalendarTimelineResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<GetCalendarTimelineResponseSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "type", "buff_data", "event_data")

  /**
   * How a JSON value becomes a Date is decided by the Date adapter registered on the Moshi
   * instance; this class adds no conversion of its own.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableTimelineBuffDataSchemaAdapter: JsonAdapter<TimelineBuffDataSchema?> = moshi.adapter(TimelineBuffDataSchema::class.java, emptySet(), "buffData")

  private val nullableTimelineEventDataSchemaAdapter: JsonAdapter<TimelineEventDataSchema?> = moshi.adapter(TimelineEventDataSchema::class.java, emptySet(), "eventData")

  override fun toString(): String = "GeneratedJsonAdapter(GetCalendarTimelineResponseSchema)"

  override fun fromJson(reader: JsonReader): GetCalendarTimelineResponseSchema {
    var date: Date? = null
    var type: String? = null
    var buffData: TimelineBuffDataSchema? = null
    var eventData: TimelineEventDataSchema? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // There is no null check here: a missing key and an explicit null both leave buffData
        // null, so the two cases cannot be told apart afterwards.
        2 -> buffData = nullableTimelineBuffDataSchemaAdapter.fromJson(reader)
        3 -> eventData = nullableTimelineEventDataSchemaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCalendarTimelineResponseSchema(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        buffData = buffData,
        eventData = eventData
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetCalendarTimelineResponseSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    // A null buffData or eventData goes through the nullable adapter. Whether the key then appears
    // with null or is dropped depends on the writer's serializeNulls setting.
    writer.name("buff_data")
    nullableTimelineBuffDataSchemaAdapter.toJson(writer, value_.buffData)
    writer.name("event_data")
    nullableTimelineEventDataSchemaAdapter.toJson(writer, value_.eventData)
    writer.endObject()
  }
}
