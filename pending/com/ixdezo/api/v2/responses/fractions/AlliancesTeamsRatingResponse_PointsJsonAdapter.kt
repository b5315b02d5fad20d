/*
 * Maps AlliancesTeamsRatingResponse.Points to and from a JSON object with team, points, position
 * and columns. The Team, Int, String and List<Column> adapters are obtained from Moshi once and
 * reused. fromJson collects the fields in any key order and skips unknown keys. It builds the
 * object after endObject, reporting a missing team, position or columns there; points may be
 * absent or null. toJson writes all four keys in a fixed order.
 */
package com.ixdezo.api.v2.responses.fractions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlliancesTeamsRatingResponse_PointsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlliancesTeamsRatingResponse.Points>() {
  /**
   * Positions 0 to 3 here match the when branches in fromJson: team, points, position and columns.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("team", "points", "position",
      "columns")

  private val teamAdapter: JsonAdapter<AlliancesTeamsRatingResponse.Team> =
      moshi.adapter(AlliancesTeamsRatingResponse.Team::class.java, emptySet(), "team")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "points")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "position")

  private val listOfColumnAdapter: JsonAdapter<List<AlliancesTeamsRatingResponse.Column>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AlliancesTeamsRatingResponse.Column::class.java), emptySet(), "columns")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("AlliancesTeamsRatingResponse.Points").append(')') }

  override fun fromJson(reader: JsonReader): AlliancesTeamsRatingResponse.Points {
    var team: AlliancesTeamsRatingResponse.Team? = null
    var points: String? = null
    var position: Int? = null
    var columns: List<AlliancesTeamsRatingResponse.Column>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched keys give -1. Repeated keys overwrite, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          team = teamAdapter.fromJson(reader)
          if (team == null) {
            throw Util.unexpectedNull("team", "team", reader)
          }
        }
        1 -> points = nullableStringAdapter.fromJson(reader)
        2 -> {
          position = intAdapter.fromJson(reader)
          if (position == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
        }
        3 -> {
          // An empty array is accepted and gives an empty list; only a JSON null fails here.
          columns = listOfColumnAdapter.fromJson(reader)
          if (columns == null) {
            throw Util.unexpectedNull("columns", "columns", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"team":{...},"position":2,"columns":[]} gives points null, position 2 and an empty
    // columns list. Leaving out position throws missingProperty here.
    return AlliancesTeamsRatingResponse.Points(
        team = team ?: throw Util.missingProperty("team", "team", reader),
        points = points,
        position = position ?: throw Util.missingProperty("position", "position", reader),
        columns = columns ?: throw Util.missingProperty("columns", "columns", reader)
    )
  }

  /**
   * The team and each column are passed on as they are, so their own adapters decide how they are
   * written.
   */
  override fun toJson(writer: JsonWriter, value_: AlliancesTeamsRatingResponse.Points?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("team")
    teamAdapter.toJson(writer, value_.team)
    writer.name("points")
    nullableStringAdapter.toJson(writer, value_.points)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("columns")
    listOfColumnAdapter.toJson(writer, value_.columns)
    writer.endObject()
  }
}
