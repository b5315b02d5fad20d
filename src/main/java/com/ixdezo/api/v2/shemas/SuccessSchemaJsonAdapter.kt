/*
 * Reads and writes SuccessSchema as a one-key object {"is_success": boolean}. The key is required,
 * and any other keys are skipped.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuccessSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<SuccessSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_success")

    /**
     * The primitive boolean adapter reads with nextBoolean, so only JSON true or false is
     * accepted. A string such as "true", or a null, fails with a JsonDataException.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSuccess")

    /**
     * 35 is the exact length: 21 for the prefix, 13 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SuccessSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): SuccessSchema {
        var isSuccess: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isSuccess = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSuccess", "is_success", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without is_success, such as {}, fails here with missingProperty.
        return SuccessSchema(isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "is_success", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SuccessSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_success")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.endObject()
    }
}
