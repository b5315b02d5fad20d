/*
 * Converts ErrorResponseNode to and from JSON. The "error_body" key holds a nested object that is
 * parsed by the ErrorBodyResponse adapter obtained from Moshi. fromJson requires that nested
 * object: a missing key or JSON null throws, and the nested adapter's own rule that "type" be
 * present also applies. The "error" key is optional and stays null when absent. toJson writes
 * "error_body" before "error".
 */
package by.valrerex.remote.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseNodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponseNode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error_body", "error")

  private val errorBodyResponseAdapter: JsonAdapter<ErrorBodyResponse> =
      moshi.adapter(ErrorBodyResponse::class.java, emptySet(), "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter").append('(').append("ErrorResponseNode").append(')') }

  override fun fromJson(reader: JsonReader): ErrorResponseNode {
    var message: ErrorBodyResponse? = null
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error reports name both the Kotlin property message and the JSON key error_body, since
        // the two differ.
        0 -> message = errorBodyResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "message", "error_body", reader)
        // Unlike ErrorResponse, here "error" may be null or absent without failing.
        1 -> error = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorResponseNode(
        message = message ?: throw Util.missingProperty("message", "error_body", reader),
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponseNode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_body")
    errorBodyResponseAdapter.toJson(writer, value_.message)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
