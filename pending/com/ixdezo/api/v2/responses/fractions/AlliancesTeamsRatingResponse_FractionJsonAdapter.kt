/*
 * Converts AlliancesTeamsRatingResponse.Fraction to and from a JSON object with id, name, img and
 * color. fromJson reads the keys in any order into nullable locals and ignores unknown ones. Only
 * after endObject does it turn a missing id, name or color into an error; img alone may be absent
 * or null. toJson writes the four keys back in a fixed order, using the same adapters.
 */
package com.ixdezo.api.v2.responses.fractions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlliancesTeamsRatingResponse_FractionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlliancesTeamsRatingResponse.Fraction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "img", "color")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Serves both name and color, which are required. img uses the separate nullable adapter so that
   * it can stay null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "img")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("AlliancesTeamsRatingResponse.Fraction").append(')') }

  override fun fromJson(reader: JsonReader): AlliancesTeamsRatingResponse.Fraction {
    var id: Long? = null
    var name: String? = null
    var img: String? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        // There is no null check here, so a JSON null and a missing img key both leave img null in
        // the result.
        2 -> img = nullableStringAdapter.fromJson(reader)
        3 -> {
          color = stringAdapter.fromJson(reader)
          if (color == null) {
            throw Util.unexpectedNull("color", "color", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":3,"name":"North","color":"#f00"} builds a Fraction with id 3, name North, img
    // null and color #f00. Sending "color":null instead fails earlier, at unexpectedNull.
    return AlliancesTeamsRatingResponse.Fraction(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        img = img,
        color = color ?: throw Util.missingProperty("color", "color", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AlliancesTeamsRatingResponse.Fraction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("img")
    nullableStringAdapter.toJson(writer, value_.img)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
