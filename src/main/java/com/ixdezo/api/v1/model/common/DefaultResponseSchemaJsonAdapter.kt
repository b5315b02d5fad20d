/*
 * Reads and writes DefaultResponseSchema with Moshi's streaming API. fromJson scans the object's
 * keys once, keeps only "message" and skips the rest; toJson writes that single field back.
 */
package com.ixdezo.api.v1.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DefaultResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultResponseSchema>() {
    /**
     * Index 0 of these options is "message"; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DefaultResponseSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): DefaultResponseSchema {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped, so extra server fields don't
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing or null message gives message = null, so an empty object parses.
        return DefaultResponseSchema(message = message)
    }

    override fun toJson(writer: JsonWriter, value_: DefaultResponseSchema?) {
        if (value_ == null) {
            // A null value is refused here; nullSafe() wraps the adapter so it can accept null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, with a JSON null when message is null and the writer
        // serializes nulls.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
