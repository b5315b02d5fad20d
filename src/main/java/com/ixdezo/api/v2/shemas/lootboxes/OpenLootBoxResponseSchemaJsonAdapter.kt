/*
 * Converts between a JSON object holding one "content" array and OpenLootBoxResponseSchema, using
 * Moshi's streaming reader and writer. fromJson walks the object's names and hands the "content"
 * value to a list adapter that is built once from moshi at construction. Any other name is
 * skipped. Reading fails if "content" is null or absent. toJson writes that single field back
 * through the same list adapter.
 */
package com.ixdezo.api.v2.shemas.lootboxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OpenLootBoxResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<OpenLootBoxResponseSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * Each list element is read and written by the adapter that moshi holds for
   * OpenLootBoxContentSchema, so element rules live there and not here.
   */
  private val listOpenLootBoxContentSchemaAdapter: JsonAdapter<List<OpenLootBoxContentSchema>> = moshi.adapter(Types.newParameterizedType(List::class.java, OpenLootBoxContentSchema::class.java), emptySet(), "content")

  override fun toString(): String = "GeneratedJsonAdapter(OpenLootBoxResponseSchema)"

  override fun fromJson(reader: JsonReader): OpenLootBoxResponseSchema {
    var content: List<OpenLootBoxContentSchema>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = listOpenLootBoxContentSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OpenLootBoxResponseSchema(
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OpenLootBoxResponseSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    listOpenLootBoxContentSchemaAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
