/*
 * Maps CountryInfoSchema to and from a JSON object keyed name, img, code and tournament_id.
 * fromJson gathers values into nullable locals, skips unknown keys and builds the schema after the
 * object closes. It requires name and code, while img and tournament_id may be null or absent.
 * toJson writes the four keys in a fixed order.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryInfoSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<CountryInfoSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "img",
        "code",
        "tournament_id",
    )

    /**
     * The required strings name and code both use this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "img",
    )

    /**
     * tournament_id is read as a boxed Long, so a JSON null passes through as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "tournamentId",
    )

    /**
     * The capacity of 39 is 21 prefix characters, 17 for the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CountryInfoSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): CountryInfoSchema {
        var name: String? = null
        var img: String? = null
        var code: String? = null
        var tournamentId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null name fails here at once, before the rest of the object is
                // read.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> img = nullableStringAdapter.fromJson(reader)

                2 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)

                3 -> tournamentId = nullableLongAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"name":"X","code":"Y"} yields null img and tournamentId, while dropping
        // code throws a missing-property error instead.
        return CountryInfoSchema(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            img = img,
            code = code ?: throw Util.missingProperty("code", "code", reader),
            tournamentId = tournamentId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CountryInfoSchema?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value_.img)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        // A null tournamentId is written through nullValue, so the key is kept only if the writer
        // serializes nulls.
        writer.name("tournament_id")
        nullableLongAdapter.toJson(writer, value_.tournamentId)
        writer.endObject()
    }
}
