/*
 * Converts the result of one penalty kick between JSON and KickPenaltyResponseSchema. corner is
 * read through Moshi's enum adapter for CornerSchema, which maps @Json names such as LEFT_TOP to
 * constants. loot_box is read through the loot box adapter, so all four of its fields are required
 * whenever the object is present. corner and prize_type are required; amount, currency and
 * loot_box may be absent or null. Nothing here ties their presence to the prize_type value.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KickPenaltyResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<KickPenaltyResponseSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("corner", "prize_type", "amount", "currency", "loot_box")

  /**
   * An unknown corner string fails inside this enum adapter instead of reading as null.
   */
  private val cornerSchemaAdapter: JsonAdapter<CornerSchema> = moshi.adapter(CornerSchema::class.java, emptySet(), "corner")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "prizeType")

  /**
   * Boxed, so a missing or null amount stays null instead of becoming zero.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

  private val nullableCurrencyTypeWithGroupSchemaAdapter: JsonAdapter<CurrencyTypeWithGroupSchema?> = moshi.adapter(CurrencyTypeWithGroupSchema::class.java, emptySet(), "currency")

  private val nullableKickPenaltyLootBoxSchemaAdapter: JsonAdapter<KickPenaltyLootBoxSchema?> = moshi.adapter(KickPenaltyLootBoxSchema::class.java, emptySet(), "lootBox")

  override fun toString(): String = "GeneratedJsonAdapter(KickPenaltyResponseSchema)"

  override fun fromJson(reader: JsonReader): KickPenaltyResponseSchema {
    var corner: CornerSchema? = null
    var prizeType: String? = null
    var amount: Int? = null
    var currency: CurrencyTypeWithGroupSchema? = null
    var lootBox: KickPenaltyLootBoxSchema? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> corner = cornerSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corner", "corner", reader)
        // The error names both the Kotlin property prizeType and the JSON key prize_type, because
        // the two differ.
        1 -> prizeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prizeType", "prize_type", reader)
        2 -> amount = nullableIntAdapter.fromJson(reader)
        3 -> currency = nullableCurrencyTypeWithGroupSchemaAdapter.fromJson(reader)
        4 -> lootBox = nullableKickPenaltyLootBoxSchemaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KickPenaltyResponseSchema(
        corner = corner ?: throw Util.missingProperty("corner", "corner", reader),
        prizeType = prizeType ?: throw Util.missingProperty("prizeType", "prize_type", reader),
        amount = amount,
        currency = currency,
        lootBox = lootBox
    )
  }

  /**
   * When currency is null, the name currency is still passed to the writer; whether it then
   * appears as null depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: KickPenaltyResponseSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("corner")
    cornerSchemaAdapter.toJson(writer, value_.corner)
    writer.name("prize_type")
    stringAdapter.toJson(writer, value_.prizeType)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    nullableCurrencyTypeWithGroupSchemaAdapter.toJson(writer, value_.currency)
    writer.name("loot_box")
    nullableKickPenaltyLootBoxSchemaAdapter.toJson(writer, value_.lootBox)
    writer.endObject()
  }
}
