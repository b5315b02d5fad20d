/*
 * Converts AlliancesTeamsRatingResponse to and from a JSON object with the keys fraction, points,
 * rating and contestants_points. Each value is handed to an adapter that is taken from Moshi once,
 * at construction, and reused on every call. fromJson gathers the fields in whatever order they
 * arrive and builds the object only after endObject, which is when missing required fields are
 * reported. toJson writes all four keys back in a fixed order.
 */
package com.ixdezo.api.v2.responses.fractions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlliancesTeamsRatingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlliancesTeamsRatingResponse>() {
  /**
   * The position of each name here is the branch number in fromJson's when, so reordering or
   * inserting a name shifts those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fraction", "points", "rating",
      "contestants_points")

  private val fractionAdapter: JsonAdapter<AlliancesTeamsRatingResponse.Fraction> =
      moshi.adapter(AlliancesTeamsRatingResponse.Fraction::class.java, emptySet(), "fraction")

  /**
   * Shared by points and rating, which are read into nullable locals with no null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "points")

  private val listOfPointsAdapter: JsonAdapter<List<AlliancesTeamsRatingResponse.Points>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AlliancesTeamsRatingResponse.Points::class.java), emptySet(), "contestantsPoints")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AlliancesTeamsRatingResponse").append(')') }

  override fun fromJson(reader: JsonReader): AlliancesTeamsRatingResponse {
    var fraction: AlliancesTeamsRatingResponse.Fraction? = null
    var points: String? = null
    var rating: String? = null
    var contestantsPoints: List<AlliancesTeamsRatingResponse.Points>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that matches none of the options gives -1. If a key appears twice, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          fraction = fractionAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails at once. An absent key is only caught
          // after endObject.
          if (fraction == null) {
            throw Util.unexpectedNull("fraction", "fraction", reader)
          }
        }
        1 -> points = nullableStringAdapter.fromJson(reader)
        2 -> rating = nullableStringAdapter.fromJson(reader)
        3 -> {
          contestantsPoints = listOfPointsAdapter.fromJson(reader)
          if (contestantsPoints == null) {
            throw Util.unexpectedNull("contestantsPoints", "contestants_points", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"fraction":{...},"contestants_points":[],"extra":1} skips extra and gives points
    // and rating null. Leaving out contestants_points instead throws missingProperty here.
    return AlliancesTeamsRatingResponse(
        fraction = fraction ?: throw Util.missingProperty("fraction", "fraction", reader),
        points = points,
        rating = rating,
        contestantsPoints = contestantsPoints ?: throw Util.missingProperty("contestantsPoints",
            "contestants_points", reader)
    )
  }

  /**
   * Every key is named even when points or rating is null, so the output always lists the same
   * four keys in the same order.
   */
  override fun toJson(writer: JsonWriter, value_: AlliancesTeamsRatingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fraction")
    fractionAdapter.toJson(writer, value_.fraction)
    writer.name("points")
    nullableStringAdapter.toJson(writer, value_.points)
    writer.name("rating")
    nullableStringAdapter.toJson(writer, value_.rating)
    writer.name("contestants_points")
    listOfPointsAdapter.toJson(writer, value_.contestantsPoints)
    writer.endObject()
  }
}
