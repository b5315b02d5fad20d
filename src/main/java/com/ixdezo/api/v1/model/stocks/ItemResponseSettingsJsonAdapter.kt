/*
 * Reads and writes ItemResponseSettings JSON objects with three delegate adapters obtained from
 * the supplied Moshi. fromJson fills four nullable locals as keys arrive and builds the value
 * after the object closes, and toJson writes the four keys in a fixed order. Since no field is
 * required, an object with none of the known keys yields settings with all fields null.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class ItemResponseSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ItemResponseSettings>() {
  /**
   * This order fixes the branch numbers in fromJson: activation_type is 0 and price is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activation_type",
      "date", "quantity", "price")

  /**
   * Shared by activation_type and quantity, both nullable Int fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "activationType")

  /**
   * The Moshi passed in must be able to supply an adapter for Date, otherwise this lookup throws
   * while the adapter is being constructed.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "date")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "price")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ItemResponseSettings").append(')')
    }

  override fun fromJson(reader: JsonReader): ItemResponseSettings {
    var activationType: Int? = null
    var date: Date? = null
    var quantity: Int? = null
    var price: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> activationType = this.nullableIntAdapter.fromJson(reader)
        1 -> date = this.nullableDateAdapter.fromJson(reader)
        2 -> quantity = this.nullableIntAdapter.fromJson(reader)
        3 -> price = this.nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ItemResponseSettings(
        activationType = activationType,
        date = date,
        quantity = quantity,
        price = price,
    )
  }

  /**
   * Null input is rejected; wrap the adapter with nullSafe() to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ItemResponseSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activation_type")
    this.nullableIntAdapter.toJson(writer, value_.activationType)
    writer.name("date")
    this.nullableDateAdapter.toJson(writer, value_.date)
    writer.name("quantity")
    this.nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("price")
    this.nullableFloatAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
