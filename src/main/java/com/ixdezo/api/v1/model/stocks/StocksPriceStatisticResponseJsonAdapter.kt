/*
 * Reads and writes StocksPriceStatisticResponse JSON objects through Moshi's Int and Float
 * adapters. fromJson matches the five keys through the options table, keeps each value in a
 * nullable local and ignores unknown keys. It checks that every field arrived only after the
 * object ends. All five properties are required, so a null value or an absent key throws. toJson
 * writes the keys in the same order as the options table.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StocksPriceStatisticResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StocksPriceStatisticResponse>() {
  /**
   * Positions here match the when branches 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("volume", "high", "low", "change",
      "growth")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "volume")

  /**
   * One Float adapter serves high, low, change and growth; "high" is only the field name handed to
   * Moshi for this lookup.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, setOf(), "high")

  override fun toString(): String = "GeneratedJsonAdapter(StocksPriceStatisticResponse)"

  override fun fromJson(reader: JsonReader): StocksPriceStatisticResponse {
    var volume: Int? = null
    var high: Float? = null
    var low: Float? = null
    var change: Float? = null
    var growth: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value fails right here, while an absent key is reported only after endObject.
          volume = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume", "volume",
              reader)
        }
        1 -> {
          high = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high", "high", reader)
        }
        2 -> {
          low = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "low", reader)
        }
        3 -> {
          change = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change", "change",
              reader)
        }
        4 -> {
          growth = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("growth", "growth",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the whole value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so for {"high":1.0} the error names volume, the first
    // missing field.
    return StocksPriceStatisticResponse(
        volume = volume ?: throw Util.missingProperty("volume", "volume", reader),
        high = high ?: throw Util.missingProperty("high", "high", reader),
        low = low ?: throw Util.missingProperty("low", "low", reader),
        change = change ?: throw Util.missingProperty("change", "change", reader),
        growth = growth ?: throw Util.missingProperty("growth", "growth", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StocksPriceStatisticResponse?) {
    // A null instance is refused; wrap with nullSafe to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("volume")
    intAdapter.toJson(writer, value_.volume)
    writer.name("high")
    floatAdapter.toJson(writer, value_.high)
    writer.name("low")
    floatAdapter.toJson(writer, value_.low)
    writer.name("change")
    floatAdapter.toJson(writer, value_.change)
    writer.name("growth")
    floatAdapter.toJson(writer, value_.growth)
    writer.endObject()
  }
}
