/*
 * Reads and writes ChallengePhaseTotalStats as an object with three integer totals. Its structure
 * matches the per-level stats reader, but it holds whole numbers rather than current/expected
 * float pairs. Each total must be present and non-null, and toJson writes total_matches_played,
 * total_goals and total_assists in that order.
 */
package com.ixdezo.api.v2.shemas.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengePhaseTotalStatsJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengePhaseTotalStats>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total_matches_played", "total_goals", "total_assists")

  /**
   * One Int adapter serves all three totals; it is labelled with the first of them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalMatchesPlayed")

  override fun toString(): String = "GeneratedJsonAdapter(ChallengePhaseTotalStats)"

  override fun fromJson(reader: JsonReader): ChallengePhaseTotalStats {
    var totalMatchesPlayed: Int? = null
    var totalGoals: Int? = null
    var totalAssists: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A total such as 2.5 fails inside the int adapter, while a null fails here with
        // unexpectedNull.
        0 -> totalMatchesPlayed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalMatchesPlayed", "total_matches_played", reader)
        1 -> totalGoals = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalGoals", "total_goals", reader)
        2 -> totalAssists = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAssists", "total_assists", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"total_matches_played":3,"total_goals":1} leaves totalAssists null, so the third check
    // throws.
    return ChallengePhaseTotalStats(
        totalMatchesPlayed = totalMatchesPlayed ?: throw Util.missingProperty("totalMatchesPlayed", "total_matches_played", reader),
        totalGoals = totalGoals ?: throw Util.missingProperty("totalGoals", "total_goals", reader),
        totalAssists = totalAssists ?: throw Util.missingProperty("totalAssists", "total_assists", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengePhaseTotalStats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_matches_played")
    intAdapter.toJson(writer, value_.totalMatchesPlayed)
    writer.name("total_goals")
    intAdapter.toJson(writer, value_.totalGoals)
    writer.name("total_assists")
    intAdapter.toJson(writer, value_.totalAssists)
    writer.endObject()
  }
}
