/*
 * Converts a challenge description between JSON and ChallengeResponseSchema. Four keys (id, type,
 * name, img) are required and are checked only once the object is closed, while enabled_stats is
 * optional and may be null. One String adapter serves type, name and img, and a list adapter built
 * from List<String> handles enabled_stats.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChallengeResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeResponseSchema>() {
  /**
   * Index 4 is enabled_stats, the only branch whose value may be null.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name", "img", "enabled_stats")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  /**
   * Reused for name and img as well as type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableListStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "enabledStats")

  override fun toString(): String = "GeneratedJsonAdapter(ChallengeResponseSchema)"

  override fun fromJson(reader: JsonReader): ChallengeResponseSchema {
    var id: Int? = null
    var type: String? = null
    var name: String? = null
    var img: String? = null
    var enabledStats: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // img is required here, although the list-entry adapter in this package accepts a missing
        // or null img.
        3 -> img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img", reader)
        // An absent or null enabled_stats gives null. An empty array gives an empty list instead.
        4 -> enabledStats = nullableListStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in parameter order, so when both id and img are missing, the error reports id.
    return ChallengeResponseSchema(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        img = img ?: throw Util.missingProperty("img", "img", reader),
        enabledStats = enabledStats
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeResponseSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("img")
    stringAdapter.toJson(writer, value_.img)
    writer.name("enabled_stats")
    // A null enabledStats is passed through; whether it appears in the output depends on the
    // writer's serializeNulls setting.
    nullableListStringAdapter.toJson(writer, value_.enabledStats)
    writer.endObject()
  }
}
