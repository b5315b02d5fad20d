/*
 * Converts between JSON objects and IntervalStatisticResponse values using Moshi's streaming
 * reader and writer. Reading matches each key against a prebuilt options table and decodes its
 * value with one of three shared adapters, chosen by type. Only after the object closes does it
 * check that all eight properties arrived. Writing emits every property in a fixed key order. The
 * delegate adapters are taken from the Moshi instance once, at construction, so that instance must
 * be able to supply an adapter for Date.
 */
package com.ixdezo.api.v1.model.stocks

import com.ixdezo.api.v1.model.stocks.StockPricesResponse.IntervalStatisticResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * A [JsonAdapter] for [StockPricesResponse.IntervalStatisticResponse].
 */
class StockPricesResponse_IntervalStatisticResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IntervalStatisticResponse>() {
  /**
   * Positions in this list are the indexes that selectName returns, and the when branches in
   * fromJson dispatch on them, so adding or reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("volume", "query_time", "max_price", "min_price",
      "close_price", "open_price", "item", "interval")

  /**
   * One Int adapter serves volume, item and interval. The last argument only labels the lookup in
   * error messages, so it names just the first property that uses it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "volume")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "queryTime")

  /**
   * The four price properties share this adapter in the same way.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "maxPrice")

  /**
   * The capacity 67 is the exact result length: 21 characters of prefix, 45 of class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("StockPricesResponse.IntervalStatisticResponse")
      append(')')
  }

  /**
   * Each property starts as null so that, after the loop, a null means its key never appeared; a
   * key that appears twice keeps its later value.
   */
  override fun fromJson(reader: JsonReader): IntervalStatisticResponse {
    var volume: Int? = null
    var queryTime: Date? = null
    var maxPrice: Float? = null
    var minPrice: Float? = null
    var closePrice: Float? = null
    var openPrice: Float? = null
    var item: Int? = null
    var interval: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required property fails at once with unexpectedNull, which names both
        // the Kotlin property and the JSON key, instead of waiting for the final check.
        0 -> volume = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume", "volume",
            reader)
        1 -> queryTime = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryTime",
            "query_time", reader)
        2 -> maxPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxPrice",
            "max_price", reader)
        3 -> minPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minPrice",
            "min_price", reader)
        4 -> closePrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closePrice",
            "close_price", reader)
        5 -> openPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openPrice",
            "open_price", reader)
        6 -> item = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item", reader)
        7 -> interval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval",
            "interval", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value have to be consumed to leave the reader at the next key,
          // so unknown keys are tolerated, not rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing properties are checked in argument order after the whole object is read, so an
    // object lacking both item and volume reports volume.
    return IntervalStatisticResponse(
        volume = volume ?: throw Util.missingProperty("volume", "volume", reader),
        queryTime = queryTime ?: throw Util.missingProperty("queryTime", "query_time", reader),
        maxPrice = maxPrice ?: throw Util.missingProperty("maxPrice", "max_price", reader),
        minPrice = minPrice ?: throw Util.missingProperty("minPrice", "min_price", reader),
        closePrice = closePrice ?: throw Util.missingProperty("closePrice", "close_price", reader),
        openPrice = openPrice ?: throw Util.missingProperty("openPrice", "open_price", reader),
        item = item ?: throw Util.missingProperty("item", "item", reader),
        interval = interval ?: throw Util.missingProperty("interval", "interval", reader)
    )
  }

  /**
   * Rejects a null value instead of writing JSON null; callers that need JSON null must go through
   * nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: IntervalStatisticResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("volume")
    intAdapter.toJson(writer, value_.volume)
    writer.name("query_time")
    dateAdapter.toJson(writer, value_.queryTime)
    writer.name("max_price")
    floatAdapter.toJson(writer, value_.maxPrice)
    writer.name("min_price")
    floatAdapter.toJson(writer, value_.minPrice)
    writer.name("close_price")
    floatAdapter.toJson(writer, value_.closePrice)
    writer.name("open_price")
    floatAdapter.toJson(writer, value_.openPrice)
    writer.name("item")
    intAdapter.toJson(writer, value_.item)
    writer.name("interval")
    intAdapter.toJson(writer, value_.interval)
    writer.endObject()
  }
}
