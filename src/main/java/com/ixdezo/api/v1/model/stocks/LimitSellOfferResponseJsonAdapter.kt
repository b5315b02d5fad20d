/*
 * Converts LimitSellOfferResponse to and from JSON objects, using a Long delegate for id and one
 * Int delegate shared by both quantity fields. fromJson gathers the three keys in any order, skips
 * unknown ones and builds the value after the object ends; toJson writes id, quantity_completed
 * and entry_quantity in that order. All three keys must be present and non-null.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LimitSellOfferResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LimitSellOfferResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "quantity_completed", "entry_quantity")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Used for both quantity_completed and entry_quantity.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "quantityCompleted")

  /**
   * 44 is the exact result length: 21 characters of prefix, 22 of the type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LimitSellOfferResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): LimitSellOfferResponse {
    var id: Long? = null
    var quantityCompleted: Int? = null
    var entryQuantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.longAdapter.fromJson(reader)
          // A present but null id fails immediately; for example {"id": null} throws here, while
          // {"quantity_completed": 1, "entry_quantity": 2} with no id gets through the loop and
          // fails at construction with missingProperty.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          quantityCompleted = this.intAdapter.fromJson(reader)
          if (quantityCompleted == null) {
            throw Util.unexpectedNull("quantityCompleted", "quantity_completed", reader)
          }
        }
        2 -> {
          entryQuantity = this.intAdapter.fromJson(reader)
          if (entryQuantity == null) {
            throw Util.unexpectedNull("entryQuantity", "entry_quantity",
                reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments make the order here irrelevant; each elvis throws for a required key that
    // was never seen.
    return LimitSellOfferResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        quantityCompleted = quantityCompleted ?: throw Util.missingProperty("quantityCompleted",
            "quantity_completed", reader),
        entryQuantity = entryQuantity ?: throw Util.missingProperty("entryQuantity", "entry_quantity",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LimitSellOfferResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.longAdapter.toJson(writer, value_.id)
    writer.name("quantity_completed")
    this.intAdapter.toJson(writer, value_.quantityCompleted)
    writer.name("entry_quantity")
    this.intAdapter.toJson(writer, value_.entryQuantity)
    writer.endObject()
  }
}
