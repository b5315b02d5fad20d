/*
 * Reads and writes ChallengeLevelRewardsResponseSchema as an object of three integers: level_id,
 * placement_id and xp. All three are required and may not be null. Other keys are skipped, and
 * toJson writes the three in the same order as the options list.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeLevelRewardsResponseSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeLevelRewardsResponseSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("level_id", "placement_id", "xp")

  /**
   * Shared by all three fields. A number that cannot be represented exactly as an Int, such as
   * 1.5, is rejected by the reader rather than truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "levelId")

  override fun toString(): String = "GeneratedJsonAdapter(ChallengeLevelRewardsResponseSchema)"

  override fun fromJson(reader: JsonReader): ChallengeLevelRewardsResponseSchema {
    var levelId: Int? = null
    var placementId: Int? = null
    var xp: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is caught here, during the loop, before any later keys are read; an
        // absent key is caught only after the loop.
        0 -> levelId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levelId", "level_id", reader)
        1 -> placementId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placementId", "placement_id", reader)
        2 -> xp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xp", "xp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"level_id":4,"xp":50} passes the loop but throws missingProperty for placementId.
    return ChallengeLevelRewardsResponseSchema(
        levelId = levelId ?: throw Util.missingProperty("levelId", "level_id", reader),
        placementId = placementId ?: throw Util.missingProperty("placementId", "placement_id", reader),
        xp = xp ?: throw Util.missingProperty("xp", "xp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeLevelRewardsResponseSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level_id")
    intAdapter.toJson(writer, value_.levelId)
    writer.name("placement_id")
    intAdapter.toJson(writer, value_.placementId)
    writer.name("xp")
    intAdapter.toJson(writer, value_.xp)
    writer.endObject()
  }
}
