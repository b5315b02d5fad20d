/*
 * Converts between JSON objects and TradeResponse values with Moshi's streaming API. fromJson
 * walks the object's keys and routes each known key, by its index in the options table, to an Int,
 * Float or Date adapter, skipping any other key. It builds the result only when all five
 * properties were seen with non-null values. toJson writes the five keys in a fixed order. The
 * three delegate adapters come from the Moshi instance at construction, so that instance must
 * provide one for Date.
 */
package com.ixdezo.api.v1.model.stocks

import com.ixdezo.api.v1.model.stocks.StockPricesResponse.TradeResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * A [JsonAdapter] for [StockPricesResponse.TradeResponse].
 */
class StockPricesResponse_TradeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TradeResponse>() {
  /**
   * The order here fixes the branch numbers 0 to 4 in fromJson. quantity, id and trade_type all
   * decode through the Int adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quantity", "id", "trade_type", "unit_price",
      "created_at")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "quantity")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "unitPrice")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  /**
   * The capacity 55 is the exact result length: 21 prefix characters, 33 for the class name and
   * one for the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("StockPricesResponse.TradeResponse").append(')') }

  override fun fromJson(reader: JsonReader): TradeResponse {
    var quantity: Int? = null
    var id: Int? = null
    var tradeType: Int? = null
    var unitPrice: Float? = null
    var createdAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails here with unexpectedNull, while an absent key stays null and is
        // caught by missingProperty after the loop.
        0 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> tradeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tradeType",
            "trade_type", reader)
        3 -> unitPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice",
            "unit_price", reader)
        4 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several keys are missing, only the first of them
    // is reported; with quantity and id both absent, that is quantity.
    return TradeResponse(
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        tradeType = tradeType ?: throw Util.missingProperty("tradeType", "trade_type", reader),
        unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unit_price", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
    )
  }

  /**
   * Writes every key, id and trade_type included, as plain JSON numbers, and throws on a null
   * value instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TradeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("trade_type")
    intAdapter.toJson(writer, value_.tradeType)
    writer.name("unit_price")
    floatAdapter.toJson(writer, value_.unitPrice)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
