/*
 * Reads and writes the current-level object of a challenges list entry as JSON with Moshi. The
 * constructor asks Moshi for one adapter per property type, and the stats adapter carries on into
 * the nested matches_played, goals and assists object. fromJson walks the object's names once,
 * keeping the last value seen for each name. It then builds the schema, failing if name or stats
 * never appeared. toJson writes the three names in a fixed order.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetChallengesListCurrentLevelResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<GetChallengesListCurrentLevelResponseSchema>() {
  /**
   * Each name's position in this list is the branch number it selects in fromJson's when, so
   * reordering the list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challenge_user_level_id", "name", "stats")

  /**
   * Uses the boxed Integer so that the adapter can return null; a JSON null and an absent key both
   * leave challengeUserLevelId null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "challengeUserLevelId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val getChallengesListCurrentLevelStatsAdapter: JsonAdapter<GetChallengesListCurrentLevelStats> = moshi.adapter(GetChallengesListCurrentLevelStats::class.java, emptySet(), "stats")

  override fun toString(): String = "GeneratedJsonAdapter(GetChallengesListCurrentLevelResponseSchema)"

  override fun fromJson(reader: JsonReader): GetChallengesListCurrentLevelResponseSchema {
    var challengeUserLevelId: Int? = null
    var name: String? = null
    var stats: GetChallengesListCurrentLevelStats? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> challengeUserLevelId = nullableIntAdapter.fromJson(reader)
        // An explicit null for name fails at once with a JsonDataException that names the property
        // and gives the reader's path, whereas an absent name is caught only after the loop ends.
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> stats = getChallengesListCurrentLevelStatsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats", "stats", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetChallengesListCurrentLevelResponseSchema(
        challengeUserLevelId = challengeUserLevelId,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        stats = stats ?: throw Util.missingProperty("stats", "stats", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetChallengesListCurrentLevelResponseSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge_user_level_id")
    nullableIntAdapter.toJson(writer, value_.challengeUserLevelId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("stats")
    getChallengesListCurrentLevelStatsAdapter.toJson(writer, value_.stats)
    writer.endObject()
  }
}
