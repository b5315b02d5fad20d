/*
 * Converts one challenges list entry between JSON and GetChallengesListResponseSchema. fromJson
 * scans the object once and sends each known name to a per-type adapter that the constructor
 * fetched from Moshi. The current_level value goes on to the current-level adapter, and that
 * adapter passes its stats on to the stats and details adapters. Only challenge is required; the
 * other four properties may be absent or null. toJson writes all five names in a fixed order,
 * whatever their values.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetChallengesListResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<GetChallengesListResponseSchema>() {
  /**
   * Indices 0 to 4 here match the when branches in fromJson, so keep the two in step when adding
   * or moving a name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challenge", "unavailability_reason", "status", "current_level", "achieved_levels_ids")

  private val getChallengesListChallengeResponseSchemaAdapter: JsonAdapter<GetChallengesListChallengeResponseSchema> = moshi.adapter(GetChallengesListChallengeResponseSchema::class.java, emptySet(), "challenge")

  /**
   * One nullable string adapter reads both unavailability_reason and status; neither value is
   * checked against a list of allowed strings here, so any string passes through.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unavailabilityReason")

  private val nullableGetChallengesListCurrentLevelResponseSchemaAdapter: JsonAdapter<GetChallengesListCurrentLevelResponseSchema?> = moshi.adapter(GetChallengesListCurrentLevelResponseSchema::class.java, emptySet(), "currentLevel")

  /**
   * Built as the parameterized type List<Integer> so that Moshi supplies its collection adapter; a
   * JSON null gives a null list, while [] gives an empty one.
   */
  private val nullableListIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "achievedLevelsIds")

  override fun toString(): String = "GeneratedJsonAdapter(GetChallengesListResponseSchema)"

  override fun fromJson(reader: JsonReader): GetChallengesListResponseSchema {
    var challenge: GetChallengesListChallengeResponseSchema? = null
    var unavailabilityReason: String? = null
    var status: String? = null
    var currentLevel: GetChallengesListCurrentLevelResponseSchema? = null
    var achievedLevelsIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the optional fields, a JSON null here throws at once; an absent challenge is
        // detected only after endObject.
        0 -> challenge = getChallengesListChallengeResponseSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challenge", "challenge", reader)
        1 -> unavailabilityReason = nullableStringAdapter.fromJson(reader)
        2 -> status = nullableStringAdapter.fromJson(reader)
        3 -> currentLevel = nullableGetChallengesListCurrentLevelResponseSchemaAdapter.fromJson(reader)
        4 -> achievedLevelsIds = nullableListIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetChallengesListResponseSchema(
        challenge = challenge ?: throw Util.missingProperty("challenge", "challenge", reader),
        unavailabilityReason = unavailabilityReason,
        status = status,
        currentLevel = currentLevel,
        achievedLevelsIds = achievedLevelsIds
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetChallengesListResponseSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge")
    getChallengesListChallengeResponseSchemaAdapter.toJson(writer, value_.challenge)
    writer.name("unavailability_reason")
    nullableStringAdapter.toJson(writer, value_.unavailabilityReason)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("current_level")
    nullableGetChallengesListCurrentLevelResponseSchemaAdapter.toJson(writer, value_.currentLevel)
    writer.name("achieved_levels_ids")
    nullableListIntAdapter.toJson(writer, value_.achievedLevelsIds)
    writer.endObject()
  }
}
