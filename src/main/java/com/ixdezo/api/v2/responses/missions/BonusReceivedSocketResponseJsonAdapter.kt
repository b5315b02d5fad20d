/*
 * Reads and writes BonusReceivedSocketResponse as a JSON object with Moshi, using one delegate
 * adapter per field type, each resolved once from the Moshi instance at construction. fromJson
 * walks the object's names, stores each recognised value in a nullable local and skips unknown
 * names. The response is built only after endObject, so field order in the input does not matter,
 * and a repeated name keeps its last value. toJson writes all five fields in a fixed order, and
 * writes the nullable ones as JSON null when empty.
 */
package com.ixdezo.api.v2.responses.missions

import com.ixdezo.api.v2.responses.common.PriceResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
public class BonusReceivedSocketResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BonusReceivedSocketResponse>() {
  /**
   * Positions in this list are the indices matched in fromJson, so any reordering here must be
   * mirrored in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activityType", "tournamentId",
      "tournamentName", "calendarId", "rewards")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "activityType")

  /**
   * The boxed Long type lets this adapter yield null, which both tournamentId and calendarId
   * accept.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "tournamentId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "tournamentName")

  private val listOfPriceResponseAdapter: JsonAdapter<List<PriceResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PriceResponse::class.java),
      emptySet(), "rewards")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("BonusReceivedSocketResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BonusReceivedSocketResponse {
    var activityType: String? = null
    var tournamentId: Long? = null
    var tournamentName: String? = null
    var calendarId: Long? = null
    var rewards: List<PriceResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityType",
            "activityType", reader)
        // There is no null check here, so an explicit null and an absent key both leave
        // tournamentId null.
        1 -> tournamentId = nullableLongAdapter.fromJson(reader)
        2 -> tournamentName = nullableStringAdapter.fromJson(reader)
        3 -> calendarId = nullableLongAdapter.fromJson(reader)
        4 -> rewards = listOfPriceResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rewards", "rewards", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that never appeared throws missingProperty; for example, {"rewards":[]}
    // alone fails on activityType.
    return BonusReceivedSocketResponse(
        activityType = activityType ?: throw Util.missingProperty("activityType", "activityType",
            reader),
        tournamentId = tournamentId,
        tournamentName = tournamentName,
        calendarId = calendarId,
        rewards = rewards ?: throw Util.missingProperty("rewards", "rewards", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BonusReceivedSocketResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activityType")
    stringAdapter.toJson(writer, value.activityType)
    writer.name("tournamentId")
    nullableLongAdapter.toJson(writer, value.tournamentId)
    writer.name("tournamentName")
    nullableStringAdapter.toJson(writer, value.tournamentName)
    writer.name("calendarId")
    nullableLongAdapter.toJson(writer, value.calendarId)
    writer.name("rewards")
    listOfPriceResponseAdapter.toJson(writer, value.rewards)
    writer.endObject()
  }
}
