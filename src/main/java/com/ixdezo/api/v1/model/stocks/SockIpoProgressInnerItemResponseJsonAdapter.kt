/*
 * Reads and writes the four-field inner IPO item object with Moshi, mapping the JSON keys id,
 * name, logo and price onto SockIpoProgressInnerItemResponse. fromJson walks the object key by
 * key, matches each name against a precomputed options table, and hands the value to an Int,
 * String or Float adapter built once in the constructor. Unknown keys are skipped. Every field is
 * required and non-null: a null value fails at once, and an absent key fails after the object
 * closes. toJson writes all four keys in a fixed order.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for serializing and deserializing [SockIpoProgressInnerItemResponse].
 */
class SockIpoProgressInnerItemResponseJsonAdapter (moshi: Moshi) : JsonAdapter<SockIpoProgressInnerItemResponse>() {

    /**
     * The order of this table is the index that selectName returns, so positions 0 to 3 must stay
     * aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "logo", "price"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * One String adapter serves both name and logo; the field name argument only labels lookup
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "price")

    override fun toString() = "GeneratedJsonAdapter(SockIpoProgressInnerItemResponse)"

    /**
     * Converts JSON data to an instance of [SockIpoProgressInnerItemResponse].
     * @param reader The [JsonReader] instance.
     */
    @Suppress("ComplexMethod", "LongMethod", "NestedBlockDepth")
    override fun fromJson(reader: JsonReader): SockIpoProgressInnerItemResponse {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var logo: String? = null
        var price: Float? = null
        // A key repeated in the input is assigned again, so its last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a key not in options, such as "extra" in
                    // {"id":1,"extra":true}; both the name and its value are skipped so the reader
                    // lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )

                2 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "logo", "logo", reader
                )

                3 -> price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price", "price", reader
                )
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after the closing brace has been consumed, and they
        // are reported with missingProperty rather than unexpectedNull.
        return SockIpoProgressInnerItemResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty(
                "name", "name", reader
            ),
            logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    /**
     * Converts an instance of [SockIpoProgressInnerItemResponse] to JSON data.
     * @param writer The [JsonWriter] instance.
     * @param value_ The [SockIpoProgressInnerItemResponse] instance to serialize.
     */
    @Suppress("ComplexMethod", "LongMethod", "NestedBlockDepth")
    override fun toJson(writer: JsonWriter, value_: SockIpoProgressInnerItemResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("logo")
        stringAdapter.toJson(writer, value_.logo)
        writer.name("price")
        floatAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
