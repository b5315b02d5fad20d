/*
 * Converts between a JSON object with string fields "type" and "url" and a
 * MediaLinksResponseSchema, using Moshi's streaming reader and writer. Reading stores each known
 * field in a local variable and skips unknown names. The object is built only after the closing
 * brace, so a missing field and an explicit null each fail with a different Moshi exception.
 * Writing emits both fields in a fixed order through the same string adapter.
 */
package com.ixdezo.api.v2.responses.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MediaLinksResponseSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediaLinksResponseSchema>() {
  /**
   * The index order here drives the when branches in fromJson: "type" is 0 and "url" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "url")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MediaLinksResponseSchema").append(')') }

  public override fun fromJson(reader: JsonReader): MediaLinksResponseSchema {
    var type: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MediaLinksResponseSchema(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: MediaLinksResponseSchema?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
