/*
 * Converts H2HResponseStages to and from a JSON object with snake_case keys, using Moshi. The Int,
 * Long, event and tournament adapters are looked up once from the Moshi instance at construction
 * and reused on every call. fromJson reads keys in any order into nullable locals and builds the
 * object only after the whole object is consumed. It fails if any of the thirteen keys is missing
 * or null. toJson writes all thirteen keys in a fixed order.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "SpellCheckingInspection")
public class H2HResponseStagesJsonAdapter(moshi: Moshi) : JsonAdapter<H2HResponseStages>() {
  /**
   * The position of each name is the index selectName returns, so "id" is 0 and "tournament" is
   * 12; reordering this list means renumbering the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "tournament_stage_id",
      "tournament_id", "contestant1_id", "contestant2_id", "winner", "contestant1_points",
      "contestant2_points", "contestant1_position", "contestant2_position", "stage", "event",
      "tournament")

  /**
   * One adapter serves all eight Int properties; the "id" label only names the first of them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by contestant1_id, contestant2_id and winner, so winner holds the same Long type as the
   * contestant IDs.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "contestant1Id")

  private val h2HResponseEventAdapter: JsonAdapter<H2HResponseEvent> =
      moshi.adapter(H2HResponseEvent::class.java, emptySet(), "event")

  private val h2HResponseTournamentAdapter: JsonAdapter<H2HResponseTournament> =
      moshi.adapter(H2HResponseTournament::class.java, emptySet(), "tournament")

  /**
   * The capacity 39 is the exact length of the result: 21 characters of prefix, 17 of the class
   * name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("H2HResponseStages").append(')')
    }

  /**
   * A local that is still null after the loop means its key never appeared, which the constructor
   * call below turns into an error.
   */
  public override fun fromJson(reader: JsonReader): H2HResponseStages {
    var id: Int? = null
    var tournamentStageId: Int? = null
    var tournamentId: Int? = null
    var contestant1Id: Long? = null
    var contestant2Id: Long? = null
    var winner: Long? = null
    var contestant1Points: Int? = null
    var contestant2Points: Int? = null
    var contestant1Position: Int? = null
    var contestant2Position: Int? = null
    var stage: Int? = null
    var event: H2HResponseEvent? = null
    var tournament: H2HResponseTournament? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the key within options, or -1 for a key not in the list. If a key
      // repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, right away; an absent key is caught only after the
        // loop. The two error helpers keep those cases apart in their messages.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> tournamentStageId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tournamentStageId", "tournament_stage_id", reader)
        2 -> tournamentId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tournamentId", "tournament_id", reader)
        3 -> contestant1Id = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contestant1Id", "contestant1_id", reader)
        4 -> contestant2Id = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contestant2Id", "contestant2_id", reader)
        5 -> winner = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("winner", "winner", reader)
        6 -> contestant1Points = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contestant1Points", "contestant1_points", reader)
        7 -> contestant2Points = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contestant2Points", "contestant2_points", reader)
        8 -> contestant1Position = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contestant1Position", "contestant1_position", reader)
        9 -> contestant2Position = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contestant2Position", "contestant2_position", reader)
        10 -> stage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stage", "stage", reader)
        11 -> event = h2HResponseEventAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("event", "event", reader)
        12 -> tournament = h2HResponseTournamentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tournament", "tournament", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before validation, so a missing-property error is raised only after the
    // whole object has been read.
    reader.endObject()
    // The first property found unset, in argument order, throws. For example, an object without
    // "winner" fails at winner even if later keys are also absent.
    return H2HResponseStages(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        tournamentStageId = tournamentStageId ?: throw Util.missingProperty("tournamentStageId",
            "tournament_stage_id", reader),
        tournamentId = tournamentId ?: throw Util.missingProperty("tournamentId", "tournament_id",
            reader),
        contestant1Id = contestant1Id ?: throw Util.missingProperty("contestant1Id",
            "contestant1_id", reader),
        contestant2Id = contestant2Id ?: throw Util.missingProperty("contestant2Id",
            "contestant2_id", reader),
        winner = winner ?: throw Util.missingProperty("winner", "winner", reader),
        contestant1Points = contestant1Points ?: throw Util.missingProperty("contestant1Points",
            "contestant1_points", reader),
        contestant2Points = contestant2Points ?: throw Util.missingProperty("contestant2Points",
            "contestant2_points", reader),
        contestant1Position = contestant1Position ?: throw Util.missingProperty("contestant1Position",
            "contestant1_position", reader),
        contestant2Position = contestant2Position ?: throw Util.missingProperty("contestant2Position",
            "contestant2_position", reader),
        stage = stage ?: throw Util.missingProperty("stage", "stage", reader),
        event = event ?: throw Util.missingProperty("event", "event", reader),
        tournament = tournament ?: throw Util.missingProperty("tournament", "tournament", reader)
    )
  }

  /**
   * Rejects a null value instead of writing JSON null; nullSafe() gives an adapter that accepts
   * it.
   */
  public override fun toJson(writer: JsonWriter, value_: H2HResponseStages?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every property, so the output always has all thirteen keys, the same set fromJson
    // needs to succeed.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("tournament_stage_id")
    intAdapter.toJson(writer, value_.tournamentStageId)
    writer.name("tournament_id")
    intAdapter.toJson(writer, value_.tournamentId)
    writer.name("contestant1_id")
    longAdapter.toJson(writer, value_.contestant1Id)
    writer.name("contestant2_id")
    longAdapter.toJson(writer, value_.contestant2Id)
    writer.name("winner")
    longAdapter.toJson(writer, value_.winner)
    writer.name("contestant1_points")
    intAdapter.toJson(writer, value_.contestant1Points)
    writer.name("contestant2_points")
    intAdapter.toJson(writer, value_.contestant2Points)
    writer.name("contestant1_position")
    intAdapter.toJson(writer, value_.contestant1Position)
    writer.name("contestant2_position")
    intAdapter.toJson(writer, value_.contestant2Position)
    writer.name("stage")
    intAdapter.toJson(writer, value_.stage)
    writer.name("event")
    h2HResponseEventAdapter.toJson(writer, value_.event)
    writer.name("tournament")
    h2HResponseTournamentAdapter.toJson(writer, value_.tournament)
    writer.endObject()
  }
}
