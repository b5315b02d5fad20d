/*
 * Converts between StocksBuySellResponse and JSON objects whose keys use snake_case. The three
 * value adapters are looked up once from the given Moshi when the adapter is built, and every call
 * reuses them. fromJson keeps each value in a nullable local while it reads the object and builds
 * the result only after the closing brace. toJson always writes the five keys in one fixed order.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StocksBuySellResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StocksBuySellResponse>() {

    /**
     * The index of each name must match a branch in fromJson, for example price is 0 and
     * user_quantity is 4; reordering these names alone would send values to the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("price", "quantity_sum", "sum_count", "total", "user_quantity")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "price")

    /**
     * Shared by quantity_sum and sum_count, which are both Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "quantitySum")

    /**
     * javaObjectType selects the boxed Integer, so this adapter can read and write null for
     * user_quantity.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "userQuantity")

    /**
     * The capacity 43 is the exact length of the result: 21 characters of prefix, 21 of class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("StocksBuySellResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StocksBuySellResponse {
        // Null here means the key has not been seen yet.
        var price: Float? = null
        var quantitySum: Int? = null
        var sumCount: Int? = null
        var total: Float? = null
        var userQuantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key given as JSON null fails at once, naming both the Kotlin and JSON
                // names; a repeated key overwrites the earlier value.
                0 -> price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                1 -> quantitySum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantitySum",
                        "quantity_sum", reader)
                2 -> sumCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sumCount",
                        "sum_count", reader)
                3 -> total = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                // No null check here: an absent key and an explicit null both leave userQuantity
                // null.
                4 -> userQuantity = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required key still unseen fails here; for example, {"price": 1.5} fails on
        // quantitySum before sumCount is checked.
        return StocksBuySellResponse(
                price = price ?: throw Util.missingProperty("price", "price", reader),
                quantitySum = quantitySum ?: throw Util.missingProperty("quantitySum",
                        "quantity_sum", reader),
                sumCount = sumCount ?: throw Util.missingProperty("sumCount", "sum_count",
                        reader),
                total = total ?: throw Util.missingProperty("total", "total", reader),
                userQuantity = userQuantity
        )
    }

    override fun toJson(writer: JsonWriter, value_: StocksBuySellResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five pairs are written even if some were absent on input; whether a null
        // user_quantity pair appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("price")
        floatAdapter.toJson(writer, value_.price)
        writer.name("quantity_sum")
        intAdapter.toJson(writer, value_.quantitySum)
        writer.name("sum_count")
        intAdapter.toJson(writer, value_.sumCount)
        writer.name("total")
        floatAdapter.toJson(writer, value_.total)
        writer.name("user_quantity")
        nullableIntAdapter.toJson(writer, value_.userQuantity)
        writer.endObject()
    }
}
