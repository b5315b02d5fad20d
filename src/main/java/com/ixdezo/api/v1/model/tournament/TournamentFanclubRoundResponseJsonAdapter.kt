/*
 * Converts TournamentFanclubRoundResponse to and from a JSON object, with phase, stage and round
 * as Int and fanclub_id and tournament_id as Long. fromJson fills one nullable local per key and
 * skips unrecognised keys. Once the object ends, it requires all five keys to have been seen with
 * non-null values. toJson writes the five keys back in the same order as options.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TournamentFanclubRoundResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TournamentFanclubRoundResponse>() {
  /**
   * Positions 0 to 4 map to the when branches in fromJson. Reordering these strings without moving
   * the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phase",
      "stage", "round", "fanclub_id", "tournament_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "phase")

  /**
   * The two identifiers use Long, so a value such as 5000000000, which is beyond the Int range,
   * still reads. The three counters go through the Int adapter, where such a value fails.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "fanclubId")

  /**
   * 52 is the exact output length: 21 + 30 + 1.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TournamentFanclubRoundResponse").append(')') }

  public override fun fromJson(reader: JsonReader): TournamentFanclubRoundResponse {
    var phase: Int? = null
    var stage: Int? = null
    var round: Int? = null
    var fanclubId: Long? = null
    var tournamentId: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phase = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phase", "phase",
            reader)
        1 -> stage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stage", "stage",
            reader)
        2 -> round = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("round", "round",
            reader)
        3 -> fanclubId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fanclubId",
            "fanclub_id", reader)
        4 -> tournamentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tournamentId",
            "tournament_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This consumes the entire value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each ?: throws a missing-property error that names both the Kotlin property and its JSON
    // key, for example fanclubId and fanclub_id.
    return TournamentFanclubRoundResponse(
        phase = phase ?: throw Util.missingProperty("phase", "phase", reader),
        stage = stage ?: throw Util.missingProperty("stage", "stage", reader),
        round = round ?: throw Util.missingProperty("round", "round", reader),
        fanclubId = fanclubId ?: throw Util.missingProperty("fanclubId", "fanclub_id", reader),
        tournamentId = tournamentId ?: throw Util.missingProperty("tournamentId", "tournament_id",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TournamentFanclubRoundResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phase")
    intAdapter.toJson(writer, value_.phase)
    writer.name("stage")
    intAdapter.toJson(writer, value_.stage)
    writer.name("round")
    intAdapter.toJson(writer, value_.round)
    writer.name("fanclub_id")
    longAdapter.toJson(writer, value_.fanclubId)
    writer.name("tournament_id")
    longAdapter.toJson(writer, value_.tournamentId)
    writer.endObject()
  }
}
