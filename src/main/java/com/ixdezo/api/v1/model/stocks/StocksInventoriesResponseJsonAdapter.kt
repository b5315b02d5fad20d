/*
 * Converts between StocksInventoriesResponse and JSON objects whose keys use snake_case.
 * Construction looks up a list adapter, an Int adapter and a Float adapter from the given Moshi.
 * The list adapter reads the inventories array and hands each element to the Moshi adapter for
 * StocksInventoryResponse. fromJson collects values in nullable locals while it reads the object,
 * skips unknown keys, and then requires every one of the five. toJson writes them back in one
 * fixed key order.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StocksInventoriesResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<StocksInventoriesResponse>() {

    /**
     * Position in this list is the index that selectName returns, so inventories is 0 and
     * total_growth is 4; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("inventories", "total_items", "total_price", "total_stocks",
                    "total_growth")

    /**
     * The parameterized List type makes Moshi build an array adapter that delegates each element
     * to the StocksInventoryResponse adapter.
     */
    private val listOfStocksInventoryResponseAdapter: JsonAdapter<List<StocksInventoryResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    StocksInventoryResponse::class.java), emptySet(), "inventories")

    /**
     * Used for both total_items and total_stocks.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalItems")

    /**
     * Used for both total_price and total_growth.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "totalPrice")

    /**
     * The capacity 47 is the exact length: 21 characters of prefix, 25 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("StocksInventoriesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StocksInventoriesResponse {
        // Null here means the key has not been seen yet.
        var inventories: List<StocksInventoryResponse>? = null
        var totalItems: Int? = null
        var totalPrice: Float? = null
        var totalStocks: Int? = null
        var totalGrowth: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; a JSON null fails here with
                // the property name and the key.
                0 -> inventories = listOfStocksInventoryResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("inventories", "inventories", reader)
                1 -> totalItems = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalItems", "total_items", reader)
                2 -> totalPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalPrice", "total_price", reader)
                3 -> totalStocks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalStocks", "total_stocks", reader)
                4 -> totalGrowth = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalGrowth", "total_growth", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so that the reader is positioned after this object for
        // any enclosing structure.
        reader.endObject()
        // All five values are required, so an object missing total_growth fails here even if every
        // other key was read; the checks run in argument order.
        return StocksInventoriesResponse(
                inventories = inventories ?: throw Util.missingProperty("inventories", "inventories",
                        reader),
                totalItems = totalItems ?: throw Util.missingProperty("totalItems", "total_items",
                        reader),
                totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "total_price",
                        reader),
                totalStocks = totalStocks ?: throw Util.missingProperty("totalStocks",
                        "total_stocks", reader),
                totalGrowth = totalGrowth ?: throw Util.missingProperty("totalGrowth",
                        "total_growth", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: StocksInventoriesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in the same order as the options table, regardless of the key order on
        // input.
        writer.beginObject()
        writer.name("inventories")
        listOfStocksInventoryResponseAdapter.toJson(writer, value_.inventories)
        writer.name("total_items")
        intAdapter.toJson(writer, value_.totalItems)
        writer.name("total_price")
        floatAdapter.toJson(writer, value_.totalPrice)
        writer.name("total_stocks")
        intAdapter.toJson(writer, value_.totalStocks)
        writer.name("total_growth")
        floatAdapter.toJson(writer, value_.totalGrowth)
        writer.endObject()
    }
}
