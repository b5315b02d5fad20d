/*
 * Converts BannersSchema to and from JSON by hand with Moshi's streaming reader and writer,
 * handing each of the two fields to an adapter taken from the Moshi instance. Moshi finds this
 * class for the @JsonClass type by its name and its Moshi constructor.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannersSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<BannersSchema>() {
  /**
   * Option indexes 0 and 1 must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val bannerDataSchemaAdapter: JsonAdapter<BannersSchema.BannerDataSchema> =
      moshi.adapter(BannersSchema.BannerDataSchema::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(BannersSchema)"

  override fun fromJson(reader: JsonReader): BannersSchema {
    reader.beginObject()
    var type: String? = null
    var data: BannersSchema.BannerDataSchema? = null
    while (reader.hasNext()) {
      // A null value throws unexpectedNull, while a missing key is caught after the loop by
      // missingProperty. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> data = bannerDataSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping keeps the reader in step, so names outside the two options are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannersSchema(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannersSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes both fields, type before data, since neither can be null.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    bannerDataSchemaAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
