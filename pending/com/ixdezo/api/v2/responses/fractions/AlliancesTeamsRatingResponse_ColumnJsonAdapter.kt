/*
 * Reads and writes AlliancesTeamsRatingResponse.Column as a JSON object holding two required
 * strings, name and value, both handled by one String adapter taken from Moshi. fromJson accepts
 * the keys in any order and skips unknown keys, then checks both fields once the object is closed.
 * toJson always writes name first and value second.
 */
package com.ixdezo.api.v2.responses.fractions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlliancesTeamsRatingResponse_ColumnJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlliancesTeamsRatingResponse.Column>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("AlliancesTeamsRatingResponse.Column").append(')') }

  override fun fromJson(reader: JsonReader): AlliancesTeamsRatingResponse.Column {
    var name: String? = null
    var value__: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order of options: 0 is name and 1 is value. For -1, both the key
      // and its value are skipped, so the reader is left on the next key.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          value__ = stringAdapter.fromJson(reader)
          if (value__ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"Wins"} has no value key, so this throws missingProperty for value__ rather
    // than building a Column.
    return AlliancesTeamsRatingResponse.Column(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AlliancesTeamsRatingResponse.Column?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
