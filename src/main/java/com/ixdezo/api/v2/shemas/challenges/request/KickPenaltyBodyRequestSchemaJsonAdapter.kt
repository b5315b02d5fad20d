/*
 * Converts the penalty kick request body, a single required corner, between JSON and
 * KickPenaltyBodyRequestSchema. Through Moshi's enum adapter and its @Json names, serializing
 * corner = LeftTop gives {"corner":"LEFT_TOP"}. Reading needs the corner key, skips any other
 * keys, and rejects a corner value that is null, absent or unknown.
 */
package com.ixdezo.api.v2.shemas.challenges.request

import com.ixdezo.api.v2.shemas.challenges.CornerSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KickPenaltyBodyRequestSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<KickPenaltyBodyRequestSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("corner")

  private val cornerSchemaAdapter: JsonAdapter<CornerSchema> = moshi.adapter(CornerSchema::class.java, emptySet(), "corner")

  override fun toString(): String = "GeneratedJsonAdapter(KickPenaltyBodyRequestSchema)"

  override fun fromJson(reader: JsonReader): KickPenaltyBodyRequestSchema {
    var corner: CornerSchema? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the corner key is repeated, the last value read is kept.
        0 -> corner = cornerSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corner", "corner", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KickPenaltyBodyRequestSchema(
        corner = corner ?: throw Util.missingProperty("corner", "corner", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KickPenaltyBodyRequestSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("corner")
    cornerSchemaAdapter.toJson(writer, value_.corner)
    writer.endObject()
  }
}
