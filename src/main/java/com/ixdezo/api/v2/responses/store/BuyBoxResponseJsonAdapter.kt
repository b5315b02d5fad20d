/*
 * Converts BuyBoxResponse to and from JSON with Moshi, using child adapters fetched once at
 * construction. fromJson matches each key against a precomputed options table and builds the data
 * class only after endObject, so required properties are checked once all keys are read. toJson
 * writes the three keys in a fixed order, whatever order they arrived in.
 */
package com.ixdezo.api.v2.responses.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BuyBoxResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuyBoxResponse>() {
  /**
   * The order here is what selectName returns below: received_item is 0, possible_items is 1 and
   * open_animation is 2, so reordering this list without the when branches would mix up
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("received_item",
      "possible_items", "open_animation")

  private val possibleItemResponseAdapter: JsonAdapter<PossibleItemResponse> =
      moshi.adapter(PossibleItemResponse::class.java, emptySet(), "receivedItem")

  private val listOfPossibleItemResponseAdapter: JsonAdapter<List<PossibleItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PossibleItemResponse::class.java),
      emptySet(), "possibleItems")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "openAnimation")

  /**
   * Capacity 36 is the exact length of the result: 21 characters for the prefix, 14 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BuyBoxResponse").append(')') }

  override fun fromJson(reader: JsonReader): BuyBoxResponse {
    var receivedItem: PossibleItemResponse? = null
    var possibleItems: List<PossibleItemResponse>? = null
    var openAnimation: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null here throws unexpectedNull, while an absent key is caught later by
        // missingProperty, and a repeated key simply overwrites the earlier value.
        0 -> receivedItem = possibleItemResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("receivedItem", "received_item", reader)
        1 -> possibleItems = listOfPossibleItemResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("possibleItems", "possible_items", reader)
        2 -> openAnimation = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BuyBoxResponse(
        receivedItem = receivedItem ?: throw Util.missingProperty("receivedItem", "received_item",
            reader),
        possibleItems = possibleItems ?: throw Util.missingProperty("possibleItems",
            "possible_items", reader),
        openAnimation = openAnimation
    )
  }

  override fun toJson(writer: JsonWriter, value_: BuyBoxResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("received_item")
    possibleItemResponseAdapter.toJson(writer, value_.receivedItem)
    writer.name("possible_items")
    listOfPossibleItemResponseAdapter.toJson(writer, value_.possibleItems)
    writer.name("open_animation")
    nullableStringAdapter.toJson(writer, value_.openAnimation)
    writer.endObject()
  }
}
