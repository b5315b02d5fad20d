/*
 * Converts ErrorBodyResponse to and from a JSON object with the keys "type" and "additional_info".
 * Each value goes through an adapter fetched once from the supplied Moshi at construction. Reading
 * scans keys in any order and keeps the last value seen for a repeated key. The data class is
 * built only after endObject, so a missing or null "type" fails before any instance exists.
 */
package by.valrerex.remote.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorBodyResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorBodyResponse>() {
  /**
   * Index order must match the when branches in fromJson: 0 is type, 1 is additional_info.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "additional_info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "additionalInfo")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter").append('(').append("ErrorBodyResponse").append(')') }

  override fun fromJson(reader: JsonReader): ErrorBodyResponse {
    var type: String? = null
    var additionalInfo: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull; a key that never appears fails
        // later with missingProperty.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // Any JSON shape is accepted here and kept as whatever the Any adapter produces, such as a
        // map for an object; absent or null gives null.
        1 -> additionalInfo = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorBodyResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        additionalInfo = additionalInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorBodyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("additional_info")
    nullableAnyAdapter.toJson(writer, value_.additionalInfo)
    writer.endObject()
  }
}
