/*
 * Reads and writes one reward notification of the form {"amount": int, "currency": object} as
 * UserBonusNotificationsSchema. The currency object is decoded by whatever adapter moshi holds for
 * CurrencyTypeWithGroupSchema, and the amount goes through moshi's boxed Int adapter. Both keys
 * are required: a JSON null throws during the loop, a missing key throws after endObject, and any
 * other name is skipped. toJson writes amount and then currency.
 */
package com.ixdezo.api.v2.shemas.notifications

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserBonusNotificationsSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<UserBonusNotificationsSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

  private val currencyTypeWithGroupSchemaAdapter: JsonAdapter<CurrencyTypeWithGroupSchema> = moshi.adapter(CurrencyTypeWithGroupSchema::class.java, emptySet(), "currency")

  override fun toString(): String = "GeneratedJsonAdapter(UserBonusNotificationsSchema)"

  override fun fromJson(reader: JsonReader): UserBonusNotificationsSchema {
    var amount: Int? = null
    var currency: CurrencyTypeWithGroupSchema? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The amount has no range check: zero or a negative number such as {"amount":-5,...} is
        // accepted as it is.
        0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        // The whole currency object is consumed by its own adapter, so any error inside it aborts
        // this reward and, through the list adapter above it, the enclosing response.
        1 -> currency = currencyTypeWithGroupSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserBonusNotificationsSchema(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserBonusNotificationsSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    currencyTypeWithGroupSchemaAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
