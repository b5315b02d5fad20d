/*
 * Reads and writes CurrencyTypeWithGroupSchema as a JSON object with two required string keys,
 * type and group. fromJson accepts the keys in any order and skips unknown ones. It throws if
 * either value is null or never appears. toJson writes type, then group.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrencyTypeWithGroupSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrencyTypeWithGroupSchema>() {
    /**
     * Index 0 is type and index 1 is group in the when below, so reordering this list changes
     * which field each key fills.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "group",
        )

    /**
     * Both fields are non-null strings, so one adapter covers them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    /**
     * The capacity of 49 is 21 prefix characters, 27 for the class name and one parenthesis.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("CurrencyTypeWithGroupSchema").append(')')
        }

    override fun fromJson(reader: JsonReader): CurrencyTypeWithGroupSchema {
        var type: String? = null
        var group: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "type",
                                "type",
                                reader,
                            )

                1 ->
                    group =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "group",
                                "group",
                                reader,
                            )

                -1 -> {
                    // Skipping both the name and the value keeps parsing aligned, so
                    // {"type":"a","group":"b","x":[1]} simply ignores x.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, and the missing-key checks run only once the whole
        // object is consumed.
        return CurrencyTypeWithGroupSchema(
            type = type
                ?: throw Util.missingProperty("type", "type", reader),
            group = group
                ?: throw Util.missingProperty("group", "group", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CurrencyTypeWithGroupSchema?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("group")
        stringAdapter.toJson(writer, value_.group)
        writer.endObject()
    }
}
