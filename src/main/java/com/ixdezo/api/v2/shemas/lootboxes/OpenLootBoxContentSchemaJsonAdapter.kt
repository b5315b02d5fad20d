/*
 * Converts one item taken from an opened loot box between JSON and OpenLootBoxContentSchema.
 * fromJson reads the five keys in any order, skips unknown ones and requires all five. A JSON null
 * throws as soon as the key is read, and a missing key throws after the object ends. The possible
 * items and the received item are each decoded by the Moshi instance's adapter for
 * CurrencyTypeWithGroupSchema. toJson writes the keys in a fixed order, with show_roulette first.
 */
package com.ixdezo.api.v2.shemas.lootboxes

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OpenLootBoxContentSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<OpenLootBoxContentSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("show_roulette", "box_name", "possible_items", "received_item", "received_item_name")

  /**
   * Uses the boxed Boolean type, so a JSON null arrives as null and is reported by the check in
   * fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showRoulette")

  /**
   * Shared by box_name and received_item_name, which must both be non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "boxName")

  private val listCurrencyTypeWithGroupSchemaAdapter: JsonAdapter<List<CurrencyTypeWithGroupSchema>> = moshi.adapter(Types.newParameterizedType(List::class.java, CurrencyTypeWithGroupSchema::class.java), emptySet(), "possibleItems")

  private val currencyTypeWithGroupSchemaAdapter: JsonAdapter<CurrencyTypeWithGroupSchema> = moshi.adapter(CurrencyTypeWithGroupSchema::class.java, emptySet(), "receivedItem")

  override fun toString(): String = "GeneratedJsonAdapter(OpenLootBoxContentSchema)"

  override fun fromJson(reader: JsonReader): OpenLootBoxContentSchema {
    var showRoulette: Boolean? = null
    var boxName: String? = null
    var possibleItems: List<CurrencyTypeWithGroupSchema>? = null
    var receivedItem: CurrencyTypeWithGroupSchema? = null
    var receivedItemName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showRoulette = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showRoulette", "show_roulette", reader)
        1 -> boxName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxName", "box_name", reader)
        // An empty possible_items array is accepted and yields an empty list; only a null or
        // absent key fails.
        2 -> possibleItems = listCurrencyTypeWithGroupSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("possibleItems", "possible_items", reader)
        3 -> receivedItem = currencyTypeWithGroupSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receivedItem", "received_item", reader)
        4 -> receivedItemName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receivedItemName", "received_item_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required value is checked in declaration order. When several keys are missing, the
    // error names the first of them, for example show_roulette before box_name.
    return OpenLootBoxContentSchema(
        showRoulette = showRoulette ?: throw Util.missingProperty("showRoulette", "show_roulette", reader),
        boxName = boxName ?: throw Util.missingProperty("boxName", "box_name", reader),
        possibleItems = possibleItems ?: throw Util.missingProperty("possibleItems", "possible_items", reader),
        receivedItem = receivedItem ?: throw Util.missingProperty("receivedItem", "received_item", reader),
        receivedItemName = receivedItemName ?: throw Util.missingProperty("receivedItemName", "received_item_name", reader)
    )
  }

  /**
   * Every property is non-null, so all five keys are always written with values. A null value_
   * itself throws instead.
   */
  override fun toJson(writer: JsonWriter, value_: OpenLootBoxContentSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_roulette")
    booleanAdapter.toJson(writer, value_.showRoulette)
    writer.name("box_name")
    stringAdapter.toJson(writer, value_.boxName)
    writer.name("possible_items")
    listCurrencyTypeWithGroupSchemaAdapter.toJson(writer, value_.possibleItems)
    writer.name("received_item")
    currencyTypeWithGroupSchemaAdapter.toJson(writer, value_.receivedItem)
    writer.name("received_item_name")
    stringAdapter.toJson(writer, value_.receivedItemName)
    writer.endObject()
  }
}
