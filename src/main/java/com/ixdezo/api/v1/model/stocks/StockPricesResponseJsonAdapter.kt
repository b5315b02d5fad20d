/*
 * Converts StockPricesResponse to and from a JSON object. It hands each list to a Moshi list
 * adapter, which in turn uses the element type's own adapter from the same Moshi instance.
 * fromJson accepts the keys in any order and skips unknown ones. toJson writes both keys in a
 * fixed order.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StockPricesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockPricesResponse>() {
    /**
     * The 0 and 1 branches in fromJson rely on the index order here.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("trades", "interval_statistics")
    /**
     * Builds the type java.util.List<TradeResponse> at runtime so that Moshi can resolve an
     * adapter for the generic list. Kotlin's List and MutableList both map to that Java interface.
     */
    private val nullableListOfTradeResponseAdapter: JsonAdapter<List<StockPricesResponse.TradeResponse>?> =
        moshi.adapter<List<StockPricesResponse.TradeResponse>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                StockPricesResponse.TradeResponse::class.java
            ), emptySet(), "trades"
        )
    private val nullableListOfIntervalStatisticResponseAdapter: JsonAdapter<List<StockPricesResponse.IntervalStatisticResponse>?> =
        moshi.adapter<List<StockPricesResponse.IntervalStatisticResponse>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                StockPricesResponse.IntervalStatisticResponse::class.java
            ), emptySet(), "intervalStatistics"
        )

    override fun toString(): String {
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("StockPricesResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): StockPricesResponse {
        // No missing-property check follows, unlike in the price-growth adapter. An absent key and
        // an explicit JSON null both leave the list null. For example, {"trades":[]} gives an
        // empty trades list and a null intervalStatistics.
        var trades: List<StockPricesResponse.TradeResponse>? = null
        var intervalStatistics: List<StockPricesResponse.IntervalStatisticResponse>? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> trades = nullableListOfTradeResponseAdapter.fromJson(reader)
                1 -> intervalStatistics = nullableListOfIntervalStatisticResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockPricesResponse(
            trades = trades,
            intervalStatistics = intervalStatistics
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockPricesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written, even when a list is null. The null value itself is passed
        // to the list adapter.
        writer.name("trades")
        nullableListOfTradeResponseAdapter.toJson(writer, value_.trades)
        writer.name("interval_statistics")
        nullableListOfIntervalStatisticResponseAdapter.toJson(
            writer,
            value_.intervalStatistics
        )
        writer.endObject()
    }
}
