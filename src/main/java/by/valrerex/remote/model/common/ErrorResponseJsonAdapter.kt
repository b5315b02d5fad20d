/*
 * Converts ErrorResponse to and from a JSON object with the keys "error", "error_code" and
 * "error_body", using one delegate adapter per field type fetched from Moshi at construction.
 * fromJson collects values into local nullables while scanning keys in any order and skipping
 * unknown ones. Only "error" is required: an absent key or an explicit null throws, while the
 * other two default to null. toJson writes all three keys in declaration order and rejects a null
 * value.
 */
package by.valrerex.remote.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse>() {
  /**
   * Positions 0, 1 and 2 are the selectName results matched by the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "error_code",
      "error_body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "error")

  /**
   * The boxed Integer type is requested so a JSON null comes back as a Kotlin null instead of
   * failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "errorBody")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter").append('(').append("ErrorResponse").append(')') }

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var error: String? = null
    var errorCode: Int? = null
    var errorBody: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
            "error", reader)
        1 -> errorCode = nullableIntAdapter.fromJson(reader)
        2 -> errorBody = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both name and value are consumed, so an unknown key, even one holding a nested object,
          // leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorResponse(
        error = error ?: throw Util.missingProperty("error", "error", reader),
        errorCode = errorCode,
        errorBody = errorBody
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.name("error_code")
    nullableIntAdapter.toJson(writer, value_.errorCode)
    writer.name("error_body")
    nullableAnyAdapter.toJson(writer, value_.errorBody)
    writer.endObject()
  }
}
