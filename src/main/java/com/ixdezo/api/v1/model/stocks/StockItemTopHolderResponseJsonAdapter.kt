/*
 * Converts StockItemTopHolderResponse to and from a two-key JSON object. It matches
 * ownership_percent and position through an options table and passes each value to a Float or Int
 * adapter built once from the Moshi instance. Both keys are required: a JSON null fails during the
 * loop, a missing key fails after the object ends, and unknown keys are skipped.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StockItemTopHolderResponseJsonAdapter (moshi: Moshi) : JsonAdapter<StockItemTopHolderResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "ownership_percent", "position"
    )

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "ownershipPercent")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "position")

    override fun toString() = "GeneratedJsonAdapter(StockItemTopHolderResponse)"

    @Suppress("ComplexMethod", "LongMethod", "NestedBlockDepth")
    override fun fromJson(reader: JsonReader): StockItemTopHolderResponse {
        reader.beginObject()
        var ownershipPercent: Float? = null
        var position: Int? = null
        while (reader.hasNext()) {
            // Index 0 is ownership_percent and 1 is position, matching the options order. For
            // {"position":3,"rank":9}, the rank key yields -1 and is skipped, and then the absent
            // ownership_percent throws missingProperty.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> ownershipPercent = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ownershipPercent", "ownership_percent", reader
                )

                1 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "position", "position", reader
                )
            }
        }
        reader.endObject()
        return StockItemTopHolderResponse(
            ownershipPercent = ownershipPercent ?: throw Util.missingProperty(
                "ownershipPercent", "ownership_percent", reader
            ),
            position = position ?: throw Util.missingProperty("position", "position", reader)
        )
    }

    @Suppress("ComplexMethod", "LongMethod", "NestedBlockDepth")
    override fun toJson(writer: JsonWriter, value_: StockItemTopHolderResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written with the same spelling the options table matches, and the percentage is
        // emitted exactly as the Float adapter writes it, with no scaling.
        writer.beginObject()
        writer.name("ownership_percent")
        floatAdapter.toJson(writer, value_.ownershipPercent)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
