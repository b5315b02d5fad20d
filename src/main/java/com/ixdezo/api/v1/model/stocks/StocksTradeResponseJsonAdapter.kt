/*
 * Converts StocksTradeResponse to and from a JSON object keyed id, created_at, quantity,
 * unit_price and trade_type. Three value adapters for Int, Date and Float are taken from Moshi
 * once, in the constructor. fromJson accepts the keys in any order and collects them into nullable
 * locals. It rejects an explicit JSON null as soon as it meets one, and after the object closes it
 * rejects any of the five keys that never appeared. toJson writes all five keys in a fixed order.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class StocksTradeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StocksTradeResponse>() {
  /**
   * selectName returns a key's position in this list, so the numbered branches in fromJson must
   * keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at", "quantity",
      "unit_price", "trade_type")

  /**
   * This one Int adapter is shared by id, quantity and trade_type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * How created_at text becomes a Date depends on the Date adapter that the given Moshi instance
   * supplies.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "unitPrice")

  override fun toString(): String = "GeneratedJsonAdapter(StocksTradeResponse)"

  override fun fromJson(reader: JsonReader): StocksTradeResponse {
    // A null local means the key has not been seen yet; a repeated key overwrites the earlier
    // value.
    var id: Int? = null
    var createdAt: Date? = null
    var quantity: Int? = null
    var unitPrice: Float? = null
    var tradeType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for {"quantity":5,"extra":1}, "quantity" selects index 2, while "extra" gives -1,
      // so its name and value are skipped.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> createdAt = dateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
        2 -> quantity = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("quantity", "quantity", reader)
        3 -> unitPrice = floatAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("unitPrice", "unit_price", reader)
        4 -> tradeType = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("tradeType", "trade_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // In the example above, id is still null here, so missingProperty throws; this error is
    // distinct from the explicit-null error raised inside the loop.
    return StocksTradeResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unit_price", reader),
        tradeType = tradeType ?: throw Util.missingProperty("tradeType", "trade_type", reader)
    )
  }

  /**
   * Null is refused rather than written as JSON null; a nullSafe wrapper is the way to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: StocksTradeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("unit_price")
    floatAdapter.toJson(writer, value_.unitPrice)
    writer.name("trade_type")
    intAdapter.toJson(writer, value_.tradeType)
    writer.endObject()
  }
}
