/*
 * Reads and writes StatusMessageSchema as {"status": ..., "message": ...}. status is required and
 * non-null, while message may be null or absent. fromJson fills local variables in any key order,
 * skips keys it does not know, and checks status only after the object closes.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusMessageSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<StatusMessageSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * 41 is the exact text length: 21 for the prefix, 19 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("StatusMessageSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): StatusMessageSchema {
        var status: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null status fails here at once. An absent status fails with
                // missingProperty when the schema is built.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StatusMessageSchema(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatusMessageSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        // A null message goes to nullableStringAdapter; the writer's serializeNulls setting
        // decides whether "message" appears.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
