/*
 * Converts a JSON object with the keys "error_body" and "error" into an ErrorResponseNode and
 * back, using Moshi's streaming reader and writer. Reading matches each key against a fixed
 * options table and passes the value to one of two child adapters obtained from the injected
 * Moshi. Unknown keys are skipped. "error_body" is required and may not be null, while "error" may
 * be missing or null. Writing always emits both keys in the same order.
 */
package com.ixdezo.network.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseNodeJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponseNode>() {
    /**
     * selectName returns the index into this list: 0 for "error_body", 1 for "error", and -1 for
     * any other key. The branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error_body", "error")

    private val errorBodyResponseAdapter: JsonAdapter<ErrorBodyResponse> =
        moshi.adapter(ErrorBodyResponse::class.java, emptySet(), "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ErrorResponseNode").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorResponseNode {
        var message: ErrorBodyResponse? = null
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for error_body raises a JsonDataException at once, naming
                // both the Kotlin property and the JSON key, instead of leaving message as null.
                0 -> message = errorBodyResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "error_body", reader)
                1 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorResponseNode(
            message = message ?: throw Util.missingProperty("message", "error_body", reader),
            error = error,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorResponseNode?) {
        // This adapter does not accept a null value, so callers that may hold null must wrap it
        // with nullSafe().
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
