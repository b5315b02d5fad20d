/*
 * Converts a country entry between its JSON object and CountryItemResponse using Moshi, mapping
 * snake_case keys such as users_count onto Kotlin properties. fromJson matches each key against a
 * fixed options table and keeps each value in a local variable. It builds the object only after
 * the whole JSON object has been read. toJson writes the six keys back in the same order. name and
 * img are required, while the other four may be missing or null.
 */
package com.ixdezo.api.v1.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryItemResponse>() {

    /**
     * The position of each key in this list gives the index, 0 to 5, that fromJson branches on, so
     * the strings and the when branches must stay in the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "name", "img", "users_count", "conference_name", "emigration_price")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "code")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    /**
     * The boxed Integer class lets this adapter return null for a JSON null, which the nullable
     * count and price fields need.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "playersCount")

    override fun toString(): String = "GeneratedJsonAdapter(CountryItemResponse)"

    override fun fromJson(reader: JsonReader): CountryItemResponse {
        var code: String? = null
        var name: String? = null
        var img: String? = null
        var playersCount: Int? = null
        var conferenceName: String? = null
        var emigrationPrice: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a known key appears more than once, each read overwrites the earlier value, so
            // the last one wins.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                // A key that is present with an explicit null fails here with unexpectedNull,
                // while a key that never appears fails later with missingProperty.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img", reader)
                3 -> playersCount = nullableIntAdapter.fromJson(reader)
                4 -> conferenceName = nullableStringAdapter.fromJson(reader)
                5 -> emigrationPrice = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CountryItemResponse(
            code,
            name ?: throw Util.missingProperty("name", "name", reader),
            img ?: throw Util.missingProperty("img", "img", reader),
            playersCount,
            conferenceName,
            emigrationPrice
        )
    }

    /**
     * A key is written for every field, even a null one; with Moshi's default writer settings, a
     * null value drops its name, so output like {"name":"X","img":"y"} can result.
     */
    override fun toJson(writer: JsonWriter, value_: CountryItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("img")
        stringAdapter.toJson(writer, value_.img)
        writer.name("users_count")
        nullableIntAdapter.toJson(writer, value_.playersCount)
        writer.name("conference_name")
        nullableStringAdapter.toJson(writer, value_.conferenceName)
        writer.name("emigration_price")
        nullableIntAdapter.toJson(writer, value_.emigrationPrice)
        writer.endObject()
    }
}
