/*
 * Moshi adapter for ErrorBodyResponse. It reads and writes a JSON object whose only kept field is
 * the string "type".
 */
package com.ixdezo.network.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorBodyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorBodyResponse>() {
    /**
     * selectName returns 0 for "type" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ErrorBodyResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorBodyResponse {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "type" value throws unexpectedNull rather than being kept as null.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown fields are skipped, so {"type":"x","code":1} reads as type "x".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "type" throws missingProperty; when the key repeats, the last value wins.
        return ErrorBodyResponse(type = type ?: throw Util.missingProperty("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ErrorBodyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
