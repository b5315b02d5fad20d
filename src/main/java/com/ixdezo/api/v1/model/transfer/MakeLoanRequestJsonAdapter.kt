/*
 * Reads and writes MakeLoanRequest as a JSON object holding one required number, toFanclubId. Any
 * other key is skipped while reading, and writing throws on a null request instead of emitting
 * JSON null.
 */
package com.ixdezo.api.v1.model.transfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MakeLoanRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MakeLoanRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("toFanclubId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "toFanclubId")

  override fun toString(): String = "GeneratedJsonAdapter(MakeLoanRequest)"

  override fun fromJson(reader: JsonReader): MakeLoanRequest {
    // This stays null until the key is read, so after the loop an absent key can be told apart
    // from one that was read, which a primitive long could not show.
    var toFanclubId: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Duplicate toFanclubId keys overwrite each other, so the last one wins.
        0 -> toFanclubId = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("toFanclubId", "toFanclubId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no default, so an object without the key, such as {}, throws missingProperty here.
    return MakeLoanRequest(
        toFanclubId = toFanclubId ?: throw Util.missingProperty("toFanclubId", "toFanclubId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MakeLoanRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("toFanclubId")
    longAdapter.toJson(writer, value_.toFanclubId)
    writer.endObject()
  }
}
