/*
 * Maps a timeline buff's data between JSON and TimelineBuffDataSchema. fromJson reads keys in any
 * order into seven locals and skips unknown names. Only contestant_id is required; the other six
 * stay null when absent or null. Nested values go to the Moshi instance's adapters:
 * additional_info to the TimelineBuffAdditionalInfoSchema adapter, and each target_users element
 * to the TimelineBuffTargetUserSchema adapter. Those adapters' own checks can fail the whole buff.
 * toJson writes all seven keys in declaration order.
 */
package com.ixdezo.api.v2.shemas.fanclub

import com.ixdezo.api.v1.model.user.SimpleUserResponse
import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TimelineBuffDataSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineBuffDataSchema>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches
   * below must keep the same order. Inserting a key without shifting them would send values to the
   * wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contestant_id", "currency", "status", "name", "creator", "additional_info", "target_users")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "contestantId")

  private val nullableCurrencyTypeWithGroupSchemaAdapter: JsonAdapter<CurrencyTypeWithGroupSchema?> = moshi.adapter(CurrencyTypeWithGroupSchema::class.java, emptySet(), "currency")

  /**
   * A single adapter reads both status and name, which are both optional strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

  /**
   * creator is optional here, while TimelineBuffTargetUserSchema requires its user.
   */
  private val nullableSimpleUserResponseAdapter: JsonAdapter<SimpleUserResponse?> = moshi.adapter(SimpleUserResponse::class.java, emptySet(), "creator")

  private val nullableTimelineBuffAdditionalInfoSchemaAdapter: JsonAdapter<TimelineBuffAdditionalInfoSchema?> = moshi.adapter(TimelineBuffAdditionalInfoSchema::class.java, emptySet(), "additionalInfo")

  private val nullableListTimelineBuffTargetUserSchemaAdapter: JsonAdapter<List<TimelineBuffTargetUserSchema>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TimelineBuffTargetUserSchema::class.java), emptySet(), "targetUsers")

  override fun toString(): String = "GeneratedJsonAdapter(TimelineBuffDataSchema)"

  override fun fromJson(reader: JsonReader): TimelineBuffDataSchema {
    var contestantId: Int? = null
    var currency: CurrencyTypeWithGroupSchema? = null
    var status: String? = null
    var name: String? = null
    var creator: SimpleUserResponse? = null
    var additionalInfo: TimelineBuffAdditionalInfoSchema? = null
    var targetUsers: List<TimelineBuffTargetUserSchema>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // contestant_id is the only property whose null is rejected on the spot; the other
        // properties accept null.
        0 -> contestantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contestantId", "contestant_id", reader)
        1 -> currency = nullableCurrencyTypeWithGroupSchemaAdapter.fromJson(reader)
        2 -> status = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> creator = nullableSimpleUserResponseAdapter.fromJson(reader)
        5 -> additionalInfo = nullableTimelineBuffAdditionalInfoSchemaAdapter.fromJson(reader)
        6 -> targetUsers = nullableListTimelineBuffTargetUserSchemaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the unknown key's whole value, even a nested object or array, so the
          // loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing contestant_id fails here, after the whole object has been read. For example,
    // {"contestant_id":3} gives contestantId 3 with every other property null.
    return TimelineBuffDataSchema(
        contestantId = contestantId ?: throw Util.missingProperty("contestantId", "contestant_id", reader),
        currency = currency,
        status = status,
        name = name,
        creator = creator,
        additionalInfo = additionalInfo,
        targetUsers = targetUsers
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimelineBuffDataSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contestant_id")
    intAdapter.toJson(writer, value_.contestantId)
    writer.name("currency")
    nullableCurrencyTypeWithGroupSchemaAdapter.toJson(writer, value_.currency)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("creator")
    nullableSimpleUserResponseAdapter.toJson(writer, value_.creator)
    writer.name("additional_info")
    nullableTimelineBuffAdditionalInfoSchemaAdapter.toJson(writer, value_.additionalInfo)
    writer.name("target_users")
    nullableListTimelineBuffTargetUserSchemaAdapter.toJson(writer, value_.targetUsers)
    writer.endObject()
  }
}
