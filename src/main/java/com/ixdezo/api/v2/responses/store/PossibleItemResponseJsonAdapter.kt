/*
 * Converts PossibleItemResponse to and from a JSON object with Moshi, handing each field to a
 * nested adapter that is fetched once when the adapter is built. Reading matches each key against
 * a fixed options table by index and skips unknown keys. It fails on a null value and on any of
 * the three keys being absent. Writing always emits all three keys in the same order.
 */
package com.ixdezo.api.v2.responses.store

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PossibleItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PossibleItemResponse>() {
  /**
   * The positions here (0 amount, 1 currency, 2 drop_chance) are what selectName returns, and the
   * branches in fromJson rely on them, so reordering breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency", "drop_chance")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "amount")

  private val currencyTypeWithGroupSchemaAdapter: JsonAdapter<CurrencyTypeWithGroupSchema> =
      moshi.adapter(CurrencyTypeWithGroupSchema::class.java, emptySet(), "currency")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "dropChance")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PossibleItemResponse").append(')') }

  override fun fromJson(reader: JsonReader): PossibleItemResponse {
    // Nullable locals record which keys were seen; a key repeated in the input simply overwrites
    // the earlier value.
    var amount: Long? = null
    var currency: CurrencyTypeWithGroupSchema? = null
    var dropChance: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)

        1 -> currency =
            currencyTypeWithGroupSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                "currency", reader)

        2 -> dropChance = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dropChance",
            "drop_chance", reader)

        -1 -> {
          // selectName gives -1 for names outside options; both the name and its value must be
          // consumed to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject, so a missing key is reported once the whole object
    // has been read.
    return PossibleItemResponse(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        dropChance = dropChance ?: throw Util.missingProperty("dropChance", "drop_chance", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PossibleItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    longAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    currencyTypeWithGroupSchemaAdapter.toJson(writer, value_.currency)
    writer.name("drop_chance")
    floatAdapter.toJson(writer, value_.dropChance)
    writer.endObject()
  }
}
