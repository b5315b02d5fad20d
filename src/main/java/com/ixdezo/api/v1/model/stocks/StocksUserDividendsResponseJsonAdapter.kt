/*
 * Reads and writes StocksUserDividendsResponse as a JSON object holding a "stocks" array and a
 * "shorts" array. A single list adapter for DividendGroupResponse decodes and encodes both arrays.
 * fromJson accepts the keys in any order and skips unknown keys. It fails at once on an explicit
 * null, and it fails after the object ends if either key was absent. toJson writes stocks first,
 * then shorts.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class StocksUserDividendsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StocksUserDividendsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stocks", "shorts")

  /**
   * The parameterized type keeps the element type, so each array entry is handled by the
   * DividendGroupResponse adapter.
   */
  private val listOfDividendGroupResponseAdapter: JsonAdapter<List<DividendGroupResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DividendGroupResponse::class.java),
      emptySet(), "stocks")

  override fun toString(): String = "GeneratedJsonAdapter(StocksUserDividendsResponse)"

  override fun fromJson(reader: JsonReader): StocksUserDividendsResponse {
    var stocks: List<DividendGroupResponse>? = null
    var shorts: List<DividendGroupResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and becomes an empty list; only null or absence is an error.
        0 -> stocks = listOfDividendGroupResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("stocks", "stocks", reader)
        1 -> shorts = listOfDividendGroupResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("shorts", "shorts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"stocks":[]} yields stocks as an empty list, but shorts is null here, so
    // missingProperty throws.
    return StocksUserDividendsResponse(
        stocks = stocks ?: throw Util.missingProperty("stocks", "stocks", reader),
        shorts = shorts ?: throw Util.missingProperty("shorts", "shorts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StocksUserDividendsResponse?) {
    // Same rule as in the trade adapter: a null value throws instead of being written as JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stocks")
    listOfDividendGroupResponseAdapter.toJson(writer, value_.stocks)
    writer.name("shorts")
    listOfDividendGroupResponseAdapter.toJson(writer, value_.shorts)
    writer.endObject()
  }
}
