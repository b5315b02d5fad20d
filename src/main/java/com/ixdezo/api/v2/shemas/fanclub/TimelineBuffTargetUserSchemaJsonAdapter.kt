/*
 * Converts one target user of a buff between JSON and TimelineBuffTargetUserSchema. contestant_id
 * and user are required, so decoding fails when either is null or missing. label_type and
 * additional_info are optional and stay null when absent. The user object is decoded by the Moshi
 * instance's SimpleUserResponse adapter, and the score change by the TimelineScoreChangeSchema
 * adapter. Unknown keys are skipped, and toJson writes the four keys in a fixed order.
 */
package com.ixdezo.api.v2.shemas.fanclub

import com.ixdezo.api.v1.model.user.SimpleUserResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimelineBuffTargetUserSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineBuffTargetUserSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contestant_id", "user", "label_type", "additional_info")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "contestantId")

  /**
   * Declared as non-null. Its result is checked in fromJson, so a JSON null user throws rather
   * than reaching the constructor.
   */
  private val simpleUserResponseAdapter: JsonAdapter<SimpleUserResponse> = moshi.adapter(SimpleUserResponse::class.java, emptySet(), "user")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "labelType")

  private val nullableTimelineScoreChangeSchemaAdapter: JsonAdapter<TimelineScoreChangeSchema?> = moshi.adapter(TimelineScoreChangeSchema::class.java, emptySet(), "additionalInfo")

  override fun toString(): String = "GeneratedJsonAdapter(TimelineBuffTargetUserSchema)"

  override fun fromJson(reader: JsonReader): TimelineBuffTargetUserSchema {
    var contestantId: Int? = null
    var user: SimpleUserResponse? = null
    var labelType: String? = null
    var additionalInfo: TimelineScoreChangeSchema? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contestantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contestantId", "contestant_id", reader)
        // A JSON null user fails here with unexpectedNull, while an absent user fails later at
        // construction with missingProperty, so the two errors differ.
        1 -> user = simpleUserResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        2 -> labelType = nullableStringAdapter.fromJson(reader)
        // Here additional_info holds the old and new score. On the buff itself, the same key
        // carries the refunded and destroyed buff lists instead.
        3 -> additionalInfo = nullableTimelineScoreChangeSchemaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimelineBuffTargetUserSchema(
        contestantId = contestantId ?: throw Util.missingProperty("contestantId", "contestant_id", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        labelType = labelType,
        additionalInfo = additionalInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimelineBuffTargetUserSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contestant_id")
    intAdapter.toJson(writer, value_.contestantId)
    writer.name("user")
    simpleUserResponseAdapter.toJson(writer, value_.user)
    writer.name("label_type")
    nullableStringAdapter.toJson(writer, value_.labelType)
    writer.name("additional_info")
    nullableTimelineScoreChangeSchemaAdapter.toJson(writer, value_.additionalInfo)
    writer.endObject()
  }
}
