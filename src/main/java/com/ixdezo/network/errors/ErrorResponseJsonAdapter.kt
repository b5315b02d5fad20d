/*
 * Converts ErrorResponse to and from a JSON object with the keys error_code, error and error_body.
 * Each key's value goes through its own adapter taken from the given Moshi: a boxed Int, a String
 * and an untyped value, so error_body keeps whatever JSON shape the server sends.
 */
package com.ixdezo.network.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    /**
     * selectName returns the index of the matched key in this list, so this order must match the
     * branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error_code", "error", "error_body")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "errorBody")

    /**
     * The capacity of 35 is the exact length of the text built here: 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var errorCode: Int? = null
        var error: String? = null
        var errorBody: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its field null, an unknown key (-1) has its name and value
            // skipped, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> errorCode = nullableIntAdapter.fromJson(reader)
                1 -> error = nullableStringAdapter.fromJson(reader)
                2 -> errorBody = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorResponse(errorCode = errorCode, error = error, errorBody = errorBody)
    }

    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_code")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("error_body")
        nullableAnyAdapter.toJson(writer, value_.errorBody)
        writer.endObject()
    }
}
