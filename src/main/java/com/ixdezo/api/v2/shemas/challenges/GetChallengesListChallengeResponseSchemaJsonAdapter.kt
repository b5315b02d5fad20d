/*
 * Converts a challenge list entry between JSON and GetChallengesListChallengeResponseSchema. Only
 * id and name are required. img and type may be absent or null, unlike in
 * ChallengeResponseSchemaJsonAdapter, where both are mandatory. Unknown keys are skipped, and
 * toJson writes id, name, img and type in that order.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetChallengesListChallengeResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<GetChallengesListChallengeResponseSchema>() {
  /**
   * Here type comes last, at index 3, unlike in the full challenge options, so the branch numbers
   * below follow this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "img", "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Shared by img and type, both of which are optional here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "img")

  override fun toString(): String = "GeneratedJsonAdapter(GetChallengesListChallengeResponseSchema)"

  override fun fromJson(reader: JsonReader): GetChallengesListChallengeResponseSchema {
    var id: Int? = null
    var name: String? = null
    var img: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> img = nullableStringAdapter.fromJson(reader)
        // type is read through the nullable adapter, so {"id":1,"name":"A","type":null} gives a
        // null type without error.
        3 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id and name are checked in that order after the object closes, so a missing id is reported
    // first.
    return GetChallengesListChallengeResponseSchema(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        img = img,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetChallengesListChallengeResponseSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("img")
    nullableStringAdapter.toJson(writer, value_.img)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
