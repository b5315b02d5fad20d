/*
 * Converts StocksOfferAggregatedResponse to and from JSON through Moshi, mapping the keys
 * buy_count and sell_count onto buyCount and sellCount. fromJson reads fields in any order into
 * nullable locals, then builds the object only after endObject, so every one of the five keys is
 * required and non-null. toJson writes all five keys in a fixed order through the same delegate
 * adapters, with sell and buy sharing one list adapter.
 */
package by.valrerex.remote.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StocksOfferAggregatedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StocksOfferAggregatedResponse>() {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * depend on this order, so reordering these names would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sell", "buy", "spread",
            "buy_count", "sell_count")

    private val listOfStocksBuySellResponseAdapter: JsonAdapter<List<StocksBuySellResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            StocksBuySellResponse::class.java), emptySet(), "sell")

    private val stocksSpreadResponseAdapter: JsonAdapter<StocksSpreadResponse> =
            moshi.adapter(StocksSpreadResponse::class.java, emptySet(), "spread")

    /**
     * One Int adapter serves both buy_count and sell_count.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "buyCount")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("StocksOfferAggregatedResponse").append(')') }

    override fun fromJson(reader: JsonReader): StocksOfferAggregatedResponse {
        var sell: List<StocksBuySellResponse>? = null
        var buy: List<StocksBuySellResponse>? = null
        var spread: StocksSpreadResponse? = null
        var buyCount: Int? = null
        var sellCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the local, so the last one wins.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, for example "sell": null, rather than
                // at construction.
                0 -> sell = listOfStocksBuySellResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sell", "sell", reader)
                1 -> buy = listOfStocksBuySellResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("buy", "buy", reader)
                2 -> spread = stocksSpreadResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("spread", "spread", reader)
                3 -> buyCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("buyCount", "buy_count", reader)
                4 -> sellCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sellCount", "sell_count", reader)
                -1 -> {
                    // Unknown keys give -1; skipping both the name and its value leaves the reader
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object leaves its local null, so missingProperty throws with
        // both the Kotlin and the JSON name.
        return StocksOfferAggregatedResponse(
                sell = sell ?: throw Util.missingProperty("sell", "sell", reader),
                buy = buy ?: throw Util.missingProperty("buy", "buy", reader),
                spread = spread ?: throw Util.missingProperty("spread", "spread", reader),
                buyCount = buyCount ?: throw Util.missingProperty("buyCount", "buy_count", reader),
                sellCount = sellCount ?:
                        throw Util.missingProperty("sellCount", "sell_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StocksOfferAggregatedResponse?) {
        // This adapter rejects null; callers needing null must wrap it with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.") }
        writer.beginObject()
        writer.name("sell")
        listOfStocksBuySellResponseAdapter.toJson(writer, value_.sell)
        writer.name("buy")
        listOfStocksBuySellResponseAdapter.toJson(writer, value_.buy)
        writer.name("spread")
        stocksSpreadResponseAdapter.toJson(writer, value_.spread)
        writer.name("buy_count")
        intAdapter.toJson(writer, value_.buyCount)
        writer.name("sell_count")
        intAdapter.toJson(writer, value_.sellCount)
        writer.endObject()
    }
}
