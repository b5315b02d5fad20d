/*
 * Converts GetUsersTennisRankingResponse to and from a JSON object keyed "all", "me" and
 * "updated_at", with child adapters fetched from Moshi once when the adapter is built. fromJson
 * reads the keys in any order into locals and builds the response only after the closing brace.
 * "all" and "updated_at" must be present and non-null, while "me" may be missing or null. toJson
 * writes the three keys back in a fixed order through the same child adapters.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

public class GetUsersTennisRankingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetUsersTennisRankingResponse>() {
  /**
   * Each name's position is the number selectName returns, so this list and the branches in
   * fromJson must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("all", "me", "updated_at")

  private val listOfTennisRankingSchemaAdapter: JsonAdapter<List<TennisRankingSchema>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TennisRankingSchema::class.java),
      emptySet(), "all")

  private val nullableTennisRankingSchemaAdapter: JsonAdapter<TennisRankingSchema?> =
      moshi.adapter(TennisRankingSchema::class.java, emptySet(), "me")

  /**
   * Moshi has no built-in Date adapter, so the Moshi passed in must have one registered or this
   * lookup fails during construction.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "updatedAt")

  /**
   * 51 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 29 for the type name and
   * 1 for ")".
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetUsersTennisRankingResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GetUsersTennisRankingResponse {
    var all: List<TennisRankingSchema>? = null
    var me: TennisRankingSchema? = null
    var updatedAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> all = listOfTennisRankingSchemaAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("all", "all", reader)
        // An explicit null and an absent key both leave me null, so the response cannot tell them
        // apart.
        1 -> me = nullableTennisRankingSchemaAdapter.fromJson(reader)
        2 -> updatedAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updated_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the name, so skipName consumes it and
          // skipValue skips the whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader just after this object, so an enclosing
    // adapter can go on reading.
    reader.endObject()
    return GetUsersTennisRankingResponse(
        all = all ?: throw Util.missingProperty("all", "all", reader),
        me = me,
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetUsersTennisRankingResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("all")
    listOfTennisRankingSchemaAdapter.toJson(writer, value_.all)
    writer.name("me")
    nullableTennisRankingSchemaAdapter.toJson(writer, value_.me)
    writer.name("updated_at")
    dateAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
