/*
 * Converts ContestantBuffResponse, a contestant id paired with a currency, between JSON and Kotlin
 * for Moshi. fromJson accepts the two keys in any order and skips unknown ones. It fails if either
 * key is missing or null. toJson writes both keys in a fixed order. The currency object is passed
 * to whatever adapter the Moshi instance holds for CurrencyTypeWithGroupSchema.
 */
package com.ixdezo.api.v2.shemas.fanclub

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContestantBuffResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContestantBuffResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contestant_id", "currency")

  /**
   * Uses the boxed Integer type, so a JSON null comes back as null and can be reported by
   * unexpectedNull instead of being lost in a primitive.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "contestantId")

  private val currencyTypeWithGroupSchemaAdapter: JsonAdapter<CurrencyTypeWithGroupSchema> = moshi.adapter(CurrencyTypeWithGroupSchema::class.java, emptySet(), "currency")

  override fun toString(): String = "GeneratedJsonAdapter(ContestantBuffResponse)"

  override fun fromJson(reader: JsonReader): ContestantBuffResponse {
    var contestantId: Int? = null
    var currency: CurrencyTypeWithGroupSchema? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value. An explicit null throws at once, before the
        // rest of the object is read.
        0 -> contestantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contestantId", "contestant_id", reader)
        1 -> currency = currencyTypeWithGroupSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContestantBuffResponse(
        contestantId = contestantId ?: throw Util.missingProperty("contestantId", "contestant_id", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContestantBuffResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contestant_id")
    intAdapter.toJson(writer, value_.contestantId)
    writer.name("currency")
    currencyTypeWithGroupSchemaAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
