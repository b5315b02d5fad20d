/*
 * Converts LiveBoxConditionsResponse to and from JSON through Moshi, with one
 * LiveConditionResponse adapter shared by all four properties. Because every property is optional,
 * fromJson never throws for a null or missing key and passes whatever it collected to the
 * constructor. toJson writes all four names in a fixed order.
 */
package com.ixdezo.api.v2.responses.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LiveBoxConditionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveBoxConditionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("matches_played", "goals",
      "assists", "rating_position")

  /**
   * One adapter serves all four properties because they share a type, even though its name
   * argument mentions only matchesPlayed.
   */
  private val nullableLiveConditionResponseAdapter: JsonAdapter<LiveConditionResponse?> =
      moshi.adapter(LiveConditionResponse::class.java, emptySet(), "matchesPlayed")

  /**
   * 47 is 21 characters for the prefix, 25 for LiveBoxConditionsResponse and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LiveBoxConditionsResponse").append(')') }

  override fun fromJson(reader: JsonReader): LiveBoxConditionsResponse {
    var matchesPlayed: LiveConditionResponse? = null
    var goals: LiveConditionResponse? = null
    var assists: LiveConditionResponse? = null
    var ratingPosition: LiveConditionResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check follows, so an empty object {} yields an instance with all four fields
        // null.
        0 -> matchesPlayed = nullableLiveConditionResponseAdapter.fromJson(reader)
        1 -> goals = nullableLiveConditionResponseAdapter.fromJson(reader)
        2 -> assists = nullableLiveConditionResponseAdapter.fromJson(reader)
        3 -> ratingPosition = nullableLiveConditionResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LiveBoxConditionsResponse(
        matchesPlayed = matchesPlayed,
        goals = goals,
        assists = assists,
        ratingPosition = ratingPosition
    )
  }

  override fun toJson(writer: JsonWriter, value_: LiveBoxConditionsResponse?) {
    // Only a null top-level value throws here; null fields inside it are passed on to the child
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("matches_played")
    nullableLiveConditionResponseAdapter.toJson(writer, value_.matchesPlayed)
    writer.name("goals")
    nullableLiveConditionResponseAdapter.toJson(writer, value_.goals)
    writer.name("assists")
    nullableLiveConditionResponseAdapter.toJson(writer, value_.assists)
    writer.name("rating_position")
    nullableLiveConditionResponseAdapter.toJson(writer, value_.ratingPosition)
    writer.endObject()
  }
}
