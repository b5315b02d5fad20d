/*
 * Reads and writes StockTradesResponse as a JSON object with optional quantity and growth keys.
 * Neither an absent key nor a JSON null is an error: both leave the property null, and nothing is
 * validated after the object is read.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [StockTradesResponse].
 */
class StockTradesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StockTradesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quantity", "growth")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which accepts null, where the
   * primitive int adapter does not.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "growth")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StockTradesResponse").append(')') }

  /**
   * Unknown keys are skipped, so an empty object {} yields StockTradesResponse(null, null).
   */
  override fun fromJson(reader: JsonReader): StockTradesResponse {
    var quantity: Int? = null
    var growth: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> quantity = nullableIntAdapter.fromJson(reader)
        1 -> growth = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockTradesResponse(
        quantity = quantity,
        growth = growth
    )
  }

  /**
   * Null properties go to the delegate adapters, which write JSON null; whether the key then
   * appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: StockTradesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("growth")
    nullableFloatAdapter.toJson(writer, value_.growth)
    writer.endObject()
  }
}
