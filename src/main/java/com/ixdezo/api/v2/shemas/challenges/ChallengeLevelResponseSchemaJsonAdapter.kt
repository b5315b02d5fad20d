/*
 * Converts between a JSON object and ChallengeLevelResponseSchema using Moshi's streaming reader
 * and writer. The constructor asks Moshi once for an adapter for each field type, and both
 * fromJson and toJson hand every property to those adapters, so the nested stats and prize objects
 * are handled by whatever adapters Moshi supplies for their types. fromJson accepts keys in any
 * order and checks the required fields only after the whole object has been read. toJson emits the
 * properties in the fixed order of the options list.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeLevelResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeLevelResponseSchema>() {
  /**
   * Each position in this list is a branch number in fromJson: 0 is challenge_user_level_id and 5
   * is prize. Reordering the list without renumbering the branches would send values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challenge_user_level_id", "name", "status", "stats", "is_blocked", "prize")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "challengeUserLevelId")

  /**
   * One adapter serves both name and status; the label passed last names only its first use.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val challengeLevelResponseSchemaStatsResponseSchemaAdapter: JsonAdapter<ChallengeLevelResponseSchemaStatsResponseSchema> = moshi.adapter(ChallengeLevelResponseSchemaStatsResponseSchema::class.java, emptySet(), "stats")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBlocked")

  private val nullableChallengeLevelPrizeSchemaAdapter: JsonAdapter<ChallengeLevelPrizeSchema?> = moshi.adapter(ChallengeLevelPrizeSchema::class.java, emptySet(), "prize")

  override fun toString(): String = "GeneratedJsonAdapter(ChallengeLevelResponseSchema)"

  override fun fromJson(reader: JsonReader): ChallengeLevelResponseSchema {
    var challengeUserLevelId: Int? = null
    var name: String? = null
    var status: String? = null
    var stats: ChallengeLevelResponseSchemaStatsResponseSchema? = null
    var isBlocked: Boolean? = null
    var prize: ChallengeLevelPrizeSchema? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching key, or -1 for any key not in the options list.
      when (reader.selectName(options)) {
        // A missing challenge_user_level_id and an explicit null both leave the value null; only
        // name, status and stats are required.
        0 -> challengeUserLevelId = nullableIntAdapter.fromJson(reader)
        // An explicit null for a required key fails at once, and the exception names both the
        // Kotlin property and the JSON key. A repeated key simply overwrites the earlier value.
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        3 -> stats = challengeLevelResponseSchemaStatsResponseSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats", "stats", reader)
        4 -> isBlocked = nullableBooleanAdapter.fromJson(reader)
        5 -> prize = nullableChallengeLevelPrizeSchemaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here, after endObject. So {"name":"A","status":"S"} is read
    // completely and then fails with missingProperty for stats.
    return ChallengeLevelResponseSchema(
        challengeUserLevelId = challengeUserLevelId,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        stats = stats ?: throw Util.missingProperty("stats", "stats", reader),
        isBlocked = isBlocked,
        prize = prize
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeLevelResponseSchema?) {
    if (value_ == null) {
      // A null root value is refused; the nullSafe wrapper is what turns it into a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge_user_level_id")
    nullableIntAdapter.toJson(writer, value_.challengeUserLevelId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("stats")
    challengeLevelResponseSchemaStatsResponseSchemaAdapter.toJson(writer, value_.stats)
    writer.name("is_blocked")
    // Null isBlocked or prize still go through their adapters; whether the name and null pair
    // appear in the output depends on the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.isBlocked)
    writer.name("prize")
    nullableChallengeLevelPrizeSchemaAdapter.toJson(writer, value_.prize)
    writer.endObject()
  }
}
