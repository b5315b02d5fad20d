/*
 * Reads and writes ChallengeLevelPrizeSchema: type is required, while amount, currency and
 * loot_box are optional. The nested currency and loot box are parsed by the adapters Moshi returns
 * for CurrencyTypeWithGroupSchema and ChallengeLevelLootBoxSchema. An error inside either nested
 * object therefore stops the whole prize read. fromJson gathers keys in any order, skips unknown
 * ones and checks type after the object closes.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeLevelPrizeSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeLevelPrizeSchema>() {
  /**
   * Index 3, loot_box, maps to the lootBox property; only there do the Kotlin and JSON names
   * differ.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "amount", "currency", "loot_box")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

  private val nullableCurrencyTypeWithGroupSchemaAdapter: JsonAdapter<CurrencyTypeWithGroupSchema?> = moshi.adapter(CurrencyTypeWithGroupSchema::class.java, emptySet(), "currency")

  private val nullableChallengeLevelLootBoxSchemaAdapter: JsonAdapter<ChallengeLevelLootBoxSchema?> = moshi.adapter(ChallengeLevelLootBoxSchema::class.java, emptySet(), "lootBox")

  override fun toString(): String = "GeneratedJsonAdapter(ChallengeLevelPrizeSchema)"

  override fun fromJson(reader: JsonReader): ChallengeLevelPrizeSchema {
    var type: String? = null
    var amount: Int? = null
    var currency: CurrencyTypeWithGroupSchema? = null
    var lootBox: ChallengeLevelLootBoxSchema? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // A prize with no amount, currency or loot_box, such as {"type": "X"}, still builds, with
        // those three properties null.
        1 -> amount = nullableIntAdapter.fromJson(reader)
        2 -> currency = nullableCurrencyTypeWithGroupSchemaAdapter.fromJson(reader)
        3 -> lootBox = nullableChallengeLevelLootBoxSchemaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChallengeLevelPrizeSchema(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        amount = amount,
        currency = currency,
        lootBox = lootBox
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeLevelPrizeSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    // Null amount, currency or lootBox values go to their nullable adapters; the writer's
    // serializeNulls setting decides whether those keys appear.
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    nullableCurrencyTypeWithGroupSchemaAdapter.toJson(writer, value_.currency)
    writer.name("loot_box")
    nullableChallengeLevelLootBoxSchemaAdapter.toJson(writer, value_.lootBox)
    writer.endObject()
  }
}
