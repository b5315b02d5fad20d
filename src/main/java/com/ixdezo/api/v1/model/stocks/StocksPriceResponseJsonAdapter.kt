/*
 * Converts between JSON objects and StocksPriceResponse with Moshi. Keys are matched by their
 * position in a fixed options table. fromJson stores each field in a nullable local and skips
 * unknown keys. It builds the result only after the object closes, so a missing price fails at
 * that point. The nested statistic object is handed to a Moshi adapter for
 * StocksPriceStatisticResponse. toJson writes all five keys in one fixed order and passes the
 * nullable fields to adapters that accept null.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StocksPriceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StocksPriceResponse>() {
  /**
   * selectName returns an index into this list, so branches 0 to 4 in fromJson must follow this
   * order; reordering one side without the other would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "buy", "sell",
      "growth", "statistic")

  /**
   * This is a non-null Float adapter because price is the only required field of the response.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, setOf(), "price")

  /**
   * javaObjectType gives the boxed Float, so buy, sell and growth may be JSON null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      setOf(), "buy")

  private val nullableStocksPriceStatisticResponseAdapter:
      JsonAdapter<StocksPriceStatisticResponse?> = moshi.adapter(StocksPriceStatisticResponse::class.java,
      setOf(), "statistic")

  override fun toString(): String = "GeneratedJsonAdapter(StocksPriceResponse)"

  override fun fromJson(reader: JsonReader): StocksPriceResponse {
    var price: Float? = null
    var buy: Float? = null
    var sell: Float? = null
    var growth: Float? = null
    var statistic: StocksPriceStatisticResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null from the adapter is rejected at once, and the error names both the Kotlin
          // property and the JSON key.
          price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        }
        1 -> buy = nullableFloatAdapter.fromJson(reader)
        2 -> sell = nullableFloatAdapter.fromJson(reader)
        3 -> growth = nullableFloatAdapter.fromJson(reader)
        // statistic may be null or absent; a present object must satisfy every rule of its own
        // adapter.
        4 -> statistic = nullableStocksPriceStatisticResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the key and skipValue drops its whole value,
          // nested objects included, so the reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each branch simply reassigns, so a duplicate key keeps its last value; an absent price is
    // only detected here, after the whole object has been read.
    return StocksPriceResponse(
        price = price ?: throw Util.missingProperty("price", "price", reader),
        buy = buy,
        sell = sell,
        growth = growth,
        statistic = statistic
    )
  }

  override fun toJson(writer: JsonWriter, value_: StocksPriceResponse?) {
    if (value_ == null) {
      // A null instance is refused rather than written as JSON null; callers that need null output
      // must wrap the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    floatAdapter.toJson(writer, value_.price)
    writer.name("buy")
    nullableFloatAdapter.toJson(writer, value_.buy)
    writer.name("sell")
    nullableFloatAdapter.toJson(writer, value_.sell)
    writer.name("growth")
    nullableFloatAdapter.toJson(writer, value_.growth)
    writer.name("statistic")
    nullableStocksPriceStatisticResponseAdapter.toJson(writer, value_.statistic)
    writer.endObject()
  }
}
