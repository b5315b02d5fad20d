/*
 * Converts StocksOfferAggregatedResponse to and from a JSON object with the keys sell, buy,
 * spread, buy_count and sell_count, using Moshi. The adapters for nested values are taken from the
 * Moshi instance when this adapter is built. The list adapter is shared by sell and buy, and the
 * Int adapter by both counts. Reading holds each field in a nullable local and builds the object
 * only after the closing brace, so a JSON null or an absent key both throw. Writing emits all five
 * keys in a fixed order and rejects a null value.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StocksOfferAggregatedResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StocksOfferAggregatedResponse>() {
  /**
   * selectName returns the index of a name in this order, 0 to 4, and the when branches in
   * fromJson depend on those positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sell", "buy", "spread",
      "buy_count", "sell_count")

  private val listOfStocksBuySellResponseAdapter: JsonAdapter<List<StocksBuySellResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StocksBuySellResponse::class.java),
      emptySet(), "sell")

  private val stocksSpreadResponseAdapter: JsonAdapter<StocksSpreadResponse> =
      moshi.adapter(StocksSpreadResponse::class.java, emptySet(), "spread")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "buyCount")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("StocksOfferAggregatedResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): StocksOfferAggregatedResponse {
    var sell: List<StocksBuySellResponse>? = null
    var buy: List<StocksBuySellResponse>? = null
    var spread: StocksSpreadResponse? = null
    var buyCount: Int? = null
    var sellCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options gives -1, and a repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> sell = listOfStocksBuySellResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sell", "sell", reader)
        1 -> buy = listOfStocksBuySellResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("buy", "buy", reader)
        2 -> spread = stocksSpreadResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("spread", "spread", reader)
        3 -> buyCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buyCount",
            "buy_count", reader)
        4 -> sellCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sellCount",
            "sell_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so the reader stays aligned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are found only here, so {"sell":[],"buy":[]} reads to the end and then fails on
    // spread.
    return StocksOfferAggregatedResponse(
        sell = sell ?: throw Util.missingProperty("sell", "sell", reader),
        buy = buy ?: throw Util.missingProperty("buy", "buy", reader),
        spread = spread ?: throw Util.missingProperty("spread", "spread", reader),
        buyCount = buyCount ?: throw Util.missingProperty("buyCount", "buy_count", reader),
        sellCount = sellCount ?: throw Util.missingProperty("sellCount", "sell_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StocksOfferAggregatedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
