/*
 * Converts a buff's price and activation window between JSON and BuffDetailsSchema. Only amount is
 * required; currency, target_type and both dates accept absence or null. toJson writes all five
 * names regardless of their values. For {"amount":100,"target_type":"PERSONAL"}, fromJson returns
 * amount 100, targetType PERSONAL and the other three properties null.
 */
package com.ixdezo.api.v2.shemas.fanclub

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class BuffDetailsSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<BuffDetailsSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "amount", "target_type", "start_date", "end_date")

  private val nullableCurrencyTypeWithGroupSchemaAdapter: JsonAdapter<CurrencyTypeWithGroupSchema?> = moshi.adapter(CurrencyTypeWithGroupSchema::class.java, emptySet(), "currency")

  /**
   * amount is a Long, read through the boxed Long adapter; a JSON number outside the Long range,
   * or with a fraction, fails in the reader instead of being truncated.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "amount")

  /**
   * target_type is kept as any string; no check against PERSONAL or OTHER_USER happens here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "targetType")

  /**
   * One nullable Date adapter reads both start_date and end_date, so the Moshi passed in must have
   * a java.util.Date adapter registered.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "startDate")

  override fun toString(): String = "GeneratedJsonAdapter(BuffDetailsSchema)"

  override fun fromJson(reader: JsonReader): BuffDetailsSchema {
    var currency: CurrencyTypeWithGroupSchema? = null
    var amount: Long? = null
    var targetType: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = nullableCurrencyTypeWithGroupSchemaAdapter.fromJson(reader)
        // A JSON null amount throws here, while an absent amount throws only after endObject.
        1 -> amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        2 -> targetType = nullableStringAdapter.fromJson(reader)
        3 -> startDate = nullableDateAdapter.fromJson(reader)
        4 -> endDate = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BuffDetailsSchema(
        currency = currency,
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        targetType = targetType,
        startDate = startDate,
        endDate = endDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: BuffDetailsSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableCurrencyTypeWithGroupSchemaAdapter.toJson(writer, value_.currency)
    writer.name("amount")
    longAdapter.toJson(writer, value_.amount)
    writer.name("target_type")
    nullableStringAdapter.toJson(writer, value_.targetType)
    writer.name("start_date")
    nullableDateAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    nullableDateAdapter.toJson(writer, value_.endDate)
    writer.endObject()
  }
}
