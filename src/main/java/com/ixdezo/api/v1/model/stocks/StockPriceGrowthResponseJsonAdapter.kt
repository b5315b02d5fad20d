/*
 * Converts StockPriceGrowthResponse to and from a JSON object by hand, reusing Moshi's int and
 * float adapters for each field. fromJson matches keys against a fixed options table and builds
 * the record only after the whole object is read. toJson writes the three keys back in a fixed
 * order.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StockPriceGrowthResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockPriceGrowthResponse>() {
    /**
     * The order here sets the indices that selectName returns: item_id gives 0, price gives 1 and
     * growth gives 2. The when branches in fromJson depend on this mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("item_id", "price", "growth")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "id")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter<Float>(Float::class.javaPrimitiveType, emptySet(), "price")

    override fun toString(): String {
        // 46 is the exact length of the result: 21 characters for the prefix, 24 for the class
        // name and 1 for the closing parenthesis.
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("StockPriceGrowthResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): StockPriceGrowthResponse {
        // The fields start as null so that a key missing from the input can still be detected
        // after the loop. A repeated key simply overwrites the earlier value.
        var id: Int? = null
        var price: Float? = null
        var growth: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // The error names both the Kotlin property and the JSON key, so a null item_id
                    // fails here rather than when the record is built.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "item_id", reader)
                    }
                }
                1 -> {
                    price = floatAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                2 -> {
                    growth = floatAdapter.fromJson(reader)
                    if (growth == null) {
                        throw Util.unexpectedNull("growth", "growth", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"item_id":3,"price":1.5} leaves growth null, so this step throws a
        // missing-property error for growth. Extra keys never cause an error.
        return StockPriceGrowthResponse(
            id = id ?: throw Util.missingProperty("id", "item_id", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            growth = growth ?: throw Util.missingProperty("growth", "growth", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockPriceGrowthResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_id")
        intAdapter.toJson(writer, value_.id)
        writer.name("price")
        floatAdapter.toJson(writer, value_.price)
        writer.name("growth")
        floatAdapter.toJson(writer, value_.growth)
        writer.endObject()
    }
}
