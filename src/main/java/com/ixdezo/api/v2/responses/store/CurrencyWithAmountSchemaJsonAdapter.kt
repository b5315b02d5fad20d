/*
 * Converts CurrencyWithAmountSchema to and from JSON through Moshi, using one adapter for the long
 * amount and one for the CurrencyTypeWithGroupSchema currency. Both properties are required, so
 * fromJson reads every key before checking that each was seen. toJson always writes amount first
 * and then currency.
 */
package com.ixdezo.api.v2.responses.store

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrencyWithAmountSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrencyWithAmountSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "amount")

  private val currencyTypeWithGroupSchemaAdapter: JsonAdapter<CurrencyTypeWithGroupSchema> =
      moshi.adapter(CurrencyTypeWithGroupSchema::class.java, emptySet(), "currency")

  /**
   * 46 is 21 characters for the prefix, 24 for CurrencyWithAmountSchema and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CurrencyWithAmountSchema").append(')') }

  override fun fromJson(reader: JsonReader): CurrencyWithAmountSchema {
    // This is boxed and stays null until the key is seen, so a missing amount is told apart from a
    // real 0; for example, an object holding only "currency" ends in missingProperty for amount.
    var amount: Long? = null
    var currency: CurrencyTypeWithGroupSchema? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> currency = currencyTypeWithGroupSchemaAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currency", "currency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key, so extra fields
          // the server adds do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrencyWithAmountSchema(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrencyWithAmountSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    longAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    currencyTypeWithGroupSchemaAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
