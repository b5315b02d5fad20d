/*
 * Converts StocksUserInventoryResponse to and from a JSON object with two required inventory
 * objects under "stocks" and "shorts" and an optional "blocked_shares" number. One
 * StocksInventoriesResponse adapter handles both inventories. A boxed Float adapter handles
 * blocked_shares, so a JSON null can pass through it. fromJson skips unknown keys and fails on
 * null or missing inventories. toJson writes the keys in a fixed order.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class StocksUserInventoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StocksUserInventoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stocks", "shorts",
      "blocked_shares")

  private val stocksInventoriesResponseAdapter: JsonAdapter<StocksInventoriesResponse> =
      moshi.adapter(StocksInventoriesResponse::class.java, emptySet(), "stocks")

  /**
   * javaObjectType requests the boxed Float rather than the primitive float, which is what lets
   * this adapter read and write null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "blockedShares")

  override fun toString(): String = "GeneratedJsonAdapter(StocksUserInventoryResponse)"

  override fun fromJson(reader: JsonReader): StocksUserInventoryResponse {
    var stocks: StocksInventoriesResponse? = null
    var shorts: StocksInventoriesResponse? = null
    var blockedShares: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> stocks = stocksInventoriesResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("stocks", "stocks", reader)
        1 -> shorts = stocksInventoriesResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("shorts", "shorts", reader)
        // There is no null check here, so an explicit null and an absent key both leave
        // blockedShares null.
        2 -> blockedShares = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the two inventories are enforced; blockedShares is passed through unchanged.
    return StocksUserInventoryResponse(
        stocks = stocks ?: throw Util.missingProperty("stocks", "stocks", reader),
        shorts = shorts ?: throw Util.missingProperty("shorts", "shorts", reader),
        blockedShares = blockedShares
    )
  }

  override fun toJson(writer: JsonWriter, value_: StocksUserInventoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stocks")
    stocksInventoriesResponseAdapter.toJson(writer, value_.stocks)
    writer.name("shorts")
    stocksInventoriesResponseAdapter.toJson(writer, value_.shorts)
    // When blockedShares is null, the writer's serializeNulls setting decides whether
    // "blocked_shares": null is written or the key is dropped.
    writer.name("blocked_shares")
    nullableFloatAdapter.toJson(writer, value_.blockedShares)
    writer.endObject()
  }
}
