/*
 * Converts a loot box prize of a penalty kick between JSON and KickPenaltyLootBoxSchema. All four
 * properties are required. A JSON null throws as soon as its name is read, and a missing name
 * throws after the object ends, so parsing {"id":1,"amount":2,"name":"x"} fails on img. toJson
 * writes id, amount, name and img in that order.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KickPenaltyLootBoxSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<KickPenaltyLootBoxSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "name", "img")

  /**
   * Shared by id and amount; Int::class.javaObjectType asks for the boxed Integer adapter, and the
   * elvis checks turn its null result into an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  /**
   * Also reads img, even though Moshi was asked for it under the label name; the label only
   * affects the text of lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(KickPenaltyLootBoxSchema)"

  override fun fromJson(reader: JsonReader): KickPenaltyLootBoxSchema {
    var id: Int? = null
    var amount: Int? = null
    var name: String? = null
    var img: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KickPenaltyLootBoxSchema(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        img = img ?: throw Util.missingProperty("img", "img", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KickPenaltyLootBoxSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("img")
    stringAdapter.toJson(writer, value_.img)
    writer.endObject()
  }
}
