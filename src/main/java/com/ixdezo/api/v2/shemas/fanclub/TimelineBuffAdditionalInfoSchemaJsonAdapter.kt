/*
 * Decodes and encodes the lists of buffs that a buff refunded or destroyed. Both keys are
 * optional: a missing key or a JSON null leaves that list null. Unknown keys are skipped, and
 * toJson always writes both keys in the same order.
 */
package com.ixdezo.api.v2.shemas.fanclub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TimelineBuffAdditionalInfoSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineBuffAdditionalInfoSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refunded_buffs", "destroyed_buffs")

  /**
   * One list adapter serves both properties. Each element is decoded by the Moshi instance's
   * adapter for ContestantBuffResponse, so an element missing contestant_id or currency fails the
   * whole object.
   */
  private val nullableListContestantBuffResponseAdapter: JsonAdapter<List<ContestantBuffResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ContestantBuffResponse::class.java), emptySet(), "refundedBuffs")

  override fun toString(): String = "GeneratedJsonAdapter(TimelineBuffAdditionalInfoSchema)"

  override fun fromJson(reader: JsonReader): TimelineBuffAdditionalInfoSchema {
    var refundedBuffs: List<ContestantBuffResponse>? = null
    var destroyedBuffs: List<ContestantBuffResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty JSON array gives an empty list, which is distinct from the null left by an
        // absent key.
        0 -> refundedBuffs = nullableListContestantBuffResponseAdapter.fromJson(reader)
        1 -> destroyedBuffs = nullableListContestantBuffResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimelineBuffAdditionalInfoSchema(
        refundedBuffs = refundedBuffs,
        destroyedBuffs = destroyedBuffs
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimelineBuffAdditionalInfoSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refunded_buffs")
    nullableListContestantBuffResponseAdapter.toJson(writer, value_.refundedBuffs)
    writer.name("destroyed_buffs")
    nullableListContestantBuffResponseAdapter.toJson(writer, value_.destroyedBuffs)
    writer.endObject()
  }
}
