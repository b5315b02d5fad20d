/*
 * Converts GetPenaltiesResponseSchema to and from a JSON object with Moshi. fromJson walks the
 * object key by key. It hands max_win_amount to a boxed Long adapter and penalties to a list
 * adapter, whose elements are handled by whatever Penalties adapter the same Moshi instance
 * provides. The schema is built only after endObject. toJson writes both keys in a fixed order.
 */
package com.ixdezo.api.v2.responses.penalty

import com.ixdezo.api.v2.responses.penalty.GetPenaltiesResponseSchema.Penalties
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetPenaltiesResponseSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPenaltiesResponseSchema>() {
  /**
   * The position of each name is the index selectName returns: 0 is max_win_amount, 1 is
   * penalties, and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("max_win_amount", "penalties")

  /**
   * A boxed Long lets a JSON null decode to null, and an absent key also leaves maxWinAmount null,
   * so the two cases cannot be told apart.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "maxWinAmount")

  private val listOfPenaltiesAdapter: JsonAdapter<List<Penalties>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Penalties::class.java),
      emptySet(), "penalties")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetPenaltiesResponseSchema").append(')') }

  override fun fromJson(reader: JsonReader): GetPenaltiesResponseSchema {
    var maxWinAmount: Long? = null
    var penalties: List<Penalties>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> maxWinAmount = nullableLongAdapter.fromJson(reader)
        // An explicit null for penalties fails here, while an absent key fails after the loop; a
        // repeated key overwrites the earlier value.
        1 -> penalties = listOfPenaltiesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("penalties", "penalties", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetPenaltiesResponseSchema(
        maxWinAmount = maxWinAmount,
        penalties = penalties ?: throw Util.missingProperty("penalties", "penalties", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetPenaltiesResponseSchema?) {
    // A null schema cannot be written directly, and the message points to nullSafe() for that
    // case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max_win_amount")
    // A null maxWinAmount is still passed to the writer; whether the key then appears depends on
    // the writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, value_.maxWinAmount)
    writer.name("penalties")
    listOfPenaltiesAdapter.toJson(writer, value_.penalties)
    writer.endObject()
  }
}
