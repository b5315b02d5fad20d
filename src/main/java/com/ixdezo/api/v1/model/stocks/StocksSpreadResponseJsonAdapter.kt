/*
 * Converts StocksSpreadResponse to and from a JSON object with the keys value and percent, reading
 * both through one Float adapter. Unknown keys are skipped. Either a null value or an absent key
 * throws. In those errors the value field is named value__, while its JSON key stays value. toJson
 * writes value first and then percent.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StocksSpreadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StocksSpreadResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "percent")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, setOf(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(StocksSpreadResponse)"

  override fun fromJson(reader: JsonReader): StocksSpreadResponse {
    var value: Float? = null
    var percent: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // value__ is the property name shown in the error, and value is the JSON key.
          value = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        1 -> {
          percent = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent", "percent",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The key and its entire value are dropped so that the next hasNext sees the following
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"percent": 2.5} the loop ends with value still null, so this throws for value before
    // percent is checked.
    return StocksSpreadResponse(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        percent = percent ?: throw Util.missingProperty("percent", "percent", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StocksSpreadResponse?) {
    // A null instance is refused; wrap the adapter with nullSafe to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    floatAdapter.toJson(writer, value_.value)
    writer.name("percent")
    floatAdapter.toJson(writer, value_.percent)
    writer.endObject()
  }
}
